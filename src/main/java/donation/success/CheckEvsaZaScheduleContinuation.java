/*
 * Carries the resume state for the static suspend function
 * DonationSuccessViewModel.checkEvsaZaSchedule: the value it resumes with, a label, and the view
 * model it runs for.
 */
package donation.success;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.payment.success.donation.DonationSuccessViewModel", f = "DonationSuccessViewModel.kt", l = 190, m = "checkEvsaZaSchedule")
public final class CheckEvsaZaScheduleContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public DonationSuccessViewModel viewModelRef;

    public final DonationSuccessViewModel viewModel;

    public CheckEvsaZaScheduleContinuation(final DonationSuccessViewModel viewModel, final Continuation<? super CheckEvsaZaScheduleContinuation> continuation) {
        super((Continuation)continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object result) {
        this.result = result;
        // Sets only the top bit of label before re-entering, so the lower bits stay intact; for
        // example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return DonationSuccessViewModel.checkEvsaZaSchedule(this.viewModel, this);
    }
}
