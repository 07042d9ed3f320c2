/*
 * Routes one captured value and one captured function to a composable chosen by $case: 0
 * BookmarkContentState, 1 DonationSuccessScreen, 2 EvsaZaStatusContent, and any other value a
 * warning screen that takes two Function0 callbacks. Each call gets $$changed with its force bit
 * set. The case alone decides the casts, so the stored objects must fit it.
 */
package quran.ui;

import app.campaign.report.WalletBalanceDisplayState;
import app.evsaza.status.EvsaZaStatusKt;
import app.state.SurahState;
import donation.success.DonationSuccessViewKt;
import donation.success.DonationSuccessViewModel;
import com.alvitec.android.payment.gopay.GoPayLinkScreen;
import com.alvitec.android.payment.success.donation.DonationSuccessDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiCaseLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int $$changed;
    public final int $case;
    /**
     * Typed kotlin.Function. Case 1 casts it to DonationSuccessDispatcher, so the object stored
     * for that case must be both.
     */
    public final kotlin.Function receiver;
    public final Object $argument;

    /**
     * Parameter order is argument, function, changed flags, case.
     */
    public MultiCaseLambda(Object obj, kotlin.Function function, int i, int i2) {
        super(2);
        this.$case = i2;
        this.$argument = obj;
        this.receiver = function;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        switch (this.$case) {
            case 0:
                SurahState surahState = (SurahState) this.$argument;
                Function1 function1 = (Function1) this.receiver;
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // BookmarkContentState gets the surah state first and the Function1 second.
                BookmarkComponents.BookmarkContentState(surahState, function1, composer, changedFlags);
                break;
            case 1:
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DonationSuccessDispatcher donationSuccessDispatcher = (DonationSuccessDispatcher) this.receiver;
                // Here the function field goes second and the view model first, matching
                // DonationSuccessScreen's parameters.
                DonationSuccessViewKt.DonationSuccessScreen((DonationSuccessViewModel) this.$argument, donationSuccessDispatcher, composer, changedFlags);
                break;
            case 2:
                WalletBalanceDisplayState walletBalanceDisplayState = (WalletBalanceDisplayState) this.$argument;
                Function1 function12 = (Function1) this.receiver;
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                EvsaZaStatusKt.EvsaZaStatusContent(walletBalanceDisplayState, function12, composer, changedFlags);
                break;
            default:
                // Default branch: both fields are Function0, with $argument first and receiver
                // second.
                Function0 function03 = (Function0) this.$argument;
                Function0 function04 = (Function0) this.receiver;
                changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                GoPayLinkScreen.GogiveWarningScreen(function03, function04, composer, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
