/*
 * Composable body that draws DonationSuccessViewKt.OtherCampaignSection from the current donation
 * state, the payment success data and the event dispatcher.
 */
package donation.success;

import dalmerio.EvsaZaEvent;
import dalmerio.DonationSuccessState;
import com.alvitec.android.payment.success.donation.DonationSuccessDispatcher;
import donation.model.PaymentSuccess;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DonationSuccessContentLambda extends Lambda implements Function2 {

    public final State<DonationSuccessState> donationState;

    public final Function1<EvsaZaEvent, Unit> onEvent;

    public final PaymentSuccess uiState;

    public DonationSuccessContentLambda(final PaymentSuccess uiState, final DonationSuccessDispatcher onEvent, final MutableState<DonationSuccessState> mutableState) {
        super(2);
        this.uiState = uiState;
        this.onEvent = onEvent;
        this.donationState = mutableState;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer)obj;
        // Mask 11 keeps bits 0, 1 and 3 of the flags. Only when the result equals 2 and the
        // Composer reports skipping is the group skipped: flags 2 skip, while 3 or 10 render.
        if ((((Number)obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The state's value is read on each call, so every draw uses whatever the state holds
            // at that moment.
            DonationSuccessViewKt.OtherCampaignSection(this.donationState.getValue(), this.uiState, (DonationSuccessDispatcher)this.onEvent, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
