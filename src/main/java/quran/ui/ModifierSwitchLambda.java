/*
 * Dispatches by $case to one of five composables, each called with two captured values, the
 * composer and $$changed with the force bit set. The choices are 0 ContentCard, 1
 * BookmarkDeleteButton, 2 showSummary, 3 SummaryActionButtons and any other value verifyButton.
 * The field names do not fix the types. $content is a Modifier for cases 0 to 2 but a view model
 * or bank input state for the rest, and receiver always holds the second argument.
 */
package quran.ui;

import androidx.compose.ui.Modifier;
import app.donation.ui.EvsaZaSummary;
import app.donation.ui.EvsaZaSummaryView;
import app.bank.input.BankInputState;
import app.bookmark.ui.BookmarkDeleteButtonKt;
import app.payment.instructions.SummaryComposablesKt;
import app.payment.item.TransferInfoItemViewModel;
import app.wallet.withdraw.WithdrawFormKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierSwitchLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * First argument of the chosen composable; its runtime type depends on $case.
     */
    public final Object $content;
    public final int $$changed;
    public final int $case;
    public final Object receiver;

    /**
     * Arguments arrive as first value, changed flags, case, second value.
     */
    public ModifierSwitchLambda(Object obj, int i, int i2, Object obj2) {
        super(2);
        this.$case = i2;
        this.$content = obj;
        this.receiver = obj2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$case) {
            case 0:
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Case 0 needs receiver to be a ComposableLambdaImpl, passed as ContentCard's
                // second argument.
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.receiver;
                AmountSelectedCoroutine.ContentCard((Modifier) this.$content, content, composer, changedFlags);
                break;
            case 1:
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Function0 function0 = (Function0) this.receiver;
                BookmarkDeleteButtonKt.BookmarkDeleteButton((Modifier) this.$content, function0, composer, changedFlags);
                break;
            case 2:
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                EvsaZaSummary evsaZaSummary = (EvsaZaSummary) this.receiver;
                EvsaZaSummaryView.showSummary((Modifier) this.$content, evsaZaSummary, composer, changedFlags);
                break;
            case 3:
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // From case 3 on, $content is no longer a Modifier, so the two fields play
                // different roles than in the earlier cases.
                TransferInfoItemViewModel transferInfoItemViewModel = (TransferInfoItemViewModel) this.$content;
                SummaryComposablesKt.SummaryActionButtons(transferInfoItemViewModel, (Function1) this.receiver, composer, changedFlags);
                break;
            // Covers case 4 and any value outside 0 to 3.
            default:
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                WithdrawFormKt.verifyButton((BankInputState) this.$content, (Function0) this.receiver, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
