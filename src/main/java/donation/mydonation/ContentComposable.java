/*
 * A composable lambda that draws myDonationScreen. It passes the fragment's view model and a new
 * IntentForwarder bound to the fragment's dispatch method.
 */
package donation.mydonation;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable extends Lambda implements Function2 {
    public final DonationFragment viewModel;

    public ContentComposable(DonationFragment donationFragment) {
        super(2);
        this.viewModel = donationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Rendering is skipped only when the masked flags equal 2 and the composer can skip. Any
        // other value, such as 3, renders the screen.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The result of getViewModel() is cast to MyDonationViewModel, so any other type
            // throws ClassCastException. A fresh forwarder object is built on every composition
            // that reaches this branch.
            MyDonationComposablesKt.myDonationScreen((MyDonationViewModel) viewModel.getViewModel(), new IntentForwarder(1, viewModel, DonationFragment.class, "dispatch", "dispatch(Ljava/lang/Object;)V", 0), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
