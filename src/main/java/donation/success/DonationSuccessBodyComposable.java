/*
 * Restart block for the other-campaign section of the donation success screen: it keeps the screen
 * state, the payment result and the event dispatcher, and on each re-run calls
 * OtherCampaignSection with them and the changed flags, force bit set.
 */
package donation.success;

import dalmerio.EvsaZaEvent;
import dalmerio.DonationSuccessState;

import com.alvitec.android.payment.success.donation.DonationSuccessDispatcher;

import donation.model.PaymentSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class DonationSuccessBodyComposable extends Lambda implements Function2 {
    public final DonationSuccessState state;
    public final PaymentSuccess paymentSuccess;
    public final Function1<EvsaZaEvent, Unit> onEvent;
    /**
     * Changed flags from the original call; they are reused on every restart, so they must be the
     * ones the section was first composed with.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in the lowest bit marks the restart as forced before the flags are normalized and
        // handed to the section.
        int j = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        DonationSuccessState state = this.state;
        // The cast back to DonationSuccessDispatcher holds because the constructor only accepts
        // that type.
        DonationSuccessDispatcher dispatcher = (DonationSuccessDispatcher) this.onEvent;
        DonationSuccessViewKt.OtherCampaignSection(state, this.paymentSuccess, dispatcher, composer, j);
        return Unit.INSTANCE;
    }

    public DonationSuccessBodyComposable(DonationSuccessState donationSuccessState, PaymentSuccess paymentSuccess, DonationSuccessDispatcher dispatcher, int i) {
        super(2);
        this.state = donationSuccessState;
        this.paymentSuccess = paymentSuccess;
        this.onEvent = dispatcher;
        this.changed = i;
    }
}
