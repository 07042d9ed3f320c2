/*
 * Holds the suspended state of AlleLorViewModel.createDonation between its two suspension points.
 * label records where to resume, result receives the resumed value, and the remaining fields keep
 * values the method needs after resuming.
 */
package app.allelor;

import coroutine.Continuation2;

import coroutineimpl.ContinuationBase;
import coroutineimpl.SuspendDebugInfo;

import org.jetbrains.annotations.NotNull;

@SuspendDebugInfo(c = "com.alvitec.android.zakat.allelor.fragment.AlleLorViewModel", f = "AlleLorViewModel.kt", l = {378, 392}, m = "createDonation")
public final class CreateDonationContinuation extends ContinuationBase {
    public Object donationArg;
    public Object donationState;
    public int label;
    public final AlleLorViewModel outer;
    public Object result;
    public AlleLorViewModel viewModelRef;

    public CreateDonationContinuation(AlleLorViewModel alleLorViewModel, Continuation2<? super CreateDonationContinuation> continuation) {
        super(continuation);
        this.outer = alleLorViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Re-enters createDonation through its accessor, passing null as the second argument and
        // this object as the continuation, which carries label and result back into the method.
        return AlleLorViewModel.access$createDonation(this.outer, null, this);
    }
}
