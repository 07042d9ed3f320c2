/*
 * Body of the donation success screen: it wraps the screen content in a modal bottom sheet layout
 * and then shows a loading spinner. It builds the sheet's shape, with rounded top corners, and a
 * half-transparent scrim. It wraps two composable lambdas, the sheet body from
 * DonationSuccessSheetLayout and the main content from DonationSuccessContent, and passes both to
 * BottomSheetStates.layout together with the sheet state.
 */
package donation.success;

import app.compose.lambdas.BottomSheetStates;
import app.compose.lambdas.ModalBottomSheetState;

import app.donation.LoadDonationStreakUseCase.DonationStreakState;

import app.ui.compose.LoadingIndicatorKt;

import dalmerio.EvsaZaEvent;
import dalmerio.DonationSuccessState;

import com.alvitec.android.payment.success.donation.DonationSuccessDispatcher;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import donation.model.PaymentSuccess;

import graphics.ButtonShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import shape.CornerRadius;
import shape.CornerShape;

import androidx.compose.runtime.Composer;

public final class DonationSuccessContentComposable extends Lambda implements Function2 {
    /**
     * Sheet state shared with the bottom sheet layout; whoever built this block can open or hide
     * the sheet through the same object.
     */
    public final ModalBottomSheetState sheetState;
    public final DonationSuccessState state;
    public final Function1<EvsaZaEvent, Unit> onEvent;
    public final PaymentSuccess paymentSuccess;
    public final DonationStreakState streakState;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed flags mark the call as unchanged and the composer reports it may skip,
        // the whole body is skipped; otherwise the sheet and the spinner are emitted again.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both top corners use a radius of 12 and both bottom corners 0, so only the sheet's
            // upper edge is rounded.
            float radius = 12;
            CornerShape sheetShape = CornerRadius.shape(radius, radius, 0.0f, 0.0f, 12);
            // The scrim behind the sheet is the base color at 50 percent alpha.
            long scrimColor = ButtonShape.withAlpha(ButtonShape.BASE_COLOR, 0.5f);
            DonationSuccessDispatcher dispatcher = (DonationSuccessDispatcher) this.onEvent;
            DonationSuccessState state = this.state;
            // composableLambda stores the sheet body under a fixed key, so it keeps its identity
            // across recompositions instead of being rebuilt as a new lambda each time.
            ComposableLambda sheetContent = ComposableLambdaKt.composableLambda(composer, 1803653245, true, new DonationSuccessSheetLayout(state, dispatcher));
            // The main content gets the dispatcher, the payment result, the streak state, the
            // screen state and this block's changed flags, so the content and the sheet share one
            // event sink.
            ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -1009554076, true, new DonationSuccessContent(dispatcher, this.paymentSuccess, this.streakState, this.state, this.changed));
            // The sheet body comes first and the screen content later in the argument list; both
            // go to one layout call with the shared sheet state, the rounded shape and the scrim
            // color.
            BottomSheetStates.layout(sheetContent, null, this.sheetState, false, sheetShape, 0.0f, 0L, 0L, scrimColor, content, composer, 905970182, 234);
            // The spinner follows showLoadingDialog from the current state and runs after the
            // sheet layout in the same group.
            LoadingIndicatorKt.ConditionalSpinner(state.showLoadingDialog, composer, 0);
        }
        return Unit.INSTANCE;
    }

    public DonationSuccessContentComposable(ModalBottomSheetState modalBottomSheetState, DonationSuccessState donationSuccessState, DonationSuccessDispatcher dispatcher, PaymentSuccess paymentSuccess, DonationStreakState streakState, int i) {
        super(2);
        this.sheetState = modalBottomSheetState;
        this.state = donationSuccessState;
        this.onEvent = dispatcher;
        this.paymentSuccess = paymentSuccess;
        this.streakState = streakState;
        this.changed = i;
    }
}
