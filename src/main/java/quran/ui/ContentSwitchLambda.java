/*
 * One Function2 of composer and Int serves four composables, picked by $case: 0 ActionButton, 1
 * EvsaZaStatus, 2 SearchItem and any other value ongoingStatus. Each branch casts receiver and
 * $argument to that composable's two parameter types. It then passes $$changed with the force bit
 * set. A case that does not match the captured types fails with ClassCastException when invoke
 * runs, not at construction.
 */
package quran.ui;

import app.evsaza.ui2.EvsaZaStatusViewKt;
import app.schedule.ScheduleStatus;
import app.search.ui2.SearchScreens;
import search.model.SearchLastKeyword;
import app.wallet.withdraw.WithdrawStatusKt;
import app.wallet.withdraw.WithdrawStatusModel;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSwitchLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int $$changed;
    public final int $case;
    public final Object receiver;
    public final Object $argument;

    /**
     * Parameters come as receiver, changed flags, case, argument, which is not the field order.
     * Swapping the two ints would both change which composable runs and corrupt the flags.
     */
    public ContentSwitchLambda(Object obj, int i, int i2, Object obj2) {
        super(2);
        this.$case = i2;
        this.receiver = obj;
        this.$argument = obj2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$case) {
            case 0:
                // For example, $$changed 6 becomes 7 after | 1. The lowest bit is Compose's force
                // flag, so the call does not skip.
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AmountSelectedCoroutine.ActionButton((H.B0_2) this.receiver, (Function0) this.$argument, composer, changedFlags);
                break;
            case 1:
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                EvsaZaStatusViewKt.EvsaZaStatus((ScheduleStatus) this.receiver, (String) this.$argument, composer, changedFlags);
                break;
            case 2:
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                SearchScreens.SearchItem((SearchLastKeyword) this.receiver, (Function1) this.$argument, composer, changedFlags);
                break;
            // Taken by case 3 and by any other value not listed above.
            default:
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                WithdrawStatusKt.ongoingStatus((Modifier) this.receiver, (WithdrawStatusModel) this.$argument, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
