/*
 * Continuation object for a suspending load in DonationSuccessViewModel: it holds the view model
 * and the intermediate values, and each resume passes itself back into
 * DonationSuccessViewModel.loadCrossSellConfig.
 */
package donation.success;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.payment.success.donation.DonationSuccessViewModel", f = "DonationSuccessViewModel.kt", l = 153, m = "loadDonationStreakCrossSale")
public final class LoadDonationStreakCrossSaleContinuation extends ContinuationImpl {
    // Values kept across the suspension point.
    public DonationSuccessViewModel savedViewModel;
    public DonationSuccessViewModel.CrossSaleState savedState;
    public Object result;
    /**
     * Step counter for the suspending function; it picks where execution resumes, and its sign bit
     * is a flag, not part of the step.
     */
    public int label;
    /**
     * The view model whose function this continuation resumes; it is fixed at construction.
     */
    public final DonationSuccessViewModel viewModel;

    public LoadDonationStreakCrossSaleContinuation(DonationSuccessViewModel donationSuccessViewModel, Continuation<? super LoadDonationStreakCrossSaleContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = donationSuccessViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // The value or failure delivered on resume is stored first, so the resumed function can
        // read it once it re-enters.
        this.result = obj;
        // Setting the sign bit tells the function that this continuation is being resumed, so it
        // reuses this object instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        // Calling the function again with this continuation is how execution re-enters it at the
        // step recorded in label.
        return DonationSuccessViewModel.loadCrossSellConfig(this.viewModel, this);
    }
}
