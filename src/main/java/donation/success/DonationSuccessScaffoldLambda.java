/*
 * Outer composable body that places the donation success content inside a Material Surface. It
 * hands the same payment data, dispatcher and state on to DonationSuccessContentLambda.
 */
package donation.success;

import dalmerio.EvsaZaEvent;
import dalmerio.DonationSuccessState;
import com.alvitec.android.payment.success.donation.DonationSuccessDispatcher;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import donation.model.PaymentSuccess;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DonationSuccessScaffoldLambda extends Lambda implements Function2 {

    public final State<DonationSuccessState> donationState;

    public final Function1<EvsaZaEvent, Unit> onEvent;

    public final PaymentSuccess uiState;

    public DonationSuccessScaffoldLambda(final PaymentSuccess uiState, final DonationSuccessDispatcher onEvent, final MutableState<DonationSuccessState> mutableState) {
        super(2);
        this.uiState = uiState;
        this.onEvent = onEvent;
        this.donationState = mutableState;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer)obj;
        // Same skip test as the inner content lambda: flags & 11 must equal 2 and the Composer
        // must be skipping, so flags 2 skip and flags 3 render.
        if ((((Number)obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final DonationSuccessDispatcher onEvent = (DonationSuccessDispatcher)this.onEvent;
            // The cast back to MutableState holds because the constructor only accepts a
            // MutableState.
            final MutableState<DonationSuccessState> donationState = (MutableState<DonationSuccessState>)this.donationState;
            final PaymentSuccess uiState = this.uiState;
            // A new DonationSuccessContentLambda is created on each pass and wrapped by
            // composableLambda with a fixed key and tracking enabled. The other Surface arguments
            // are nulls and zeros.
            SurfaceKt.Surface(null, null, 0L, 0L, null, 0.0f, ComposableLambdaKt.composableLambda(composer, -1562972518, true, new DonationSuccessContentLambda(uiState, onEvent, donationState)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
