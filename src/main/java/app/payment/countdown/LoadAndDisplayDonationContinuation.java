/*
 * Carries the paused state of GetDisplayPaymentInstruction.loadAndDisplayDonation between its
 * suspension points. invokeSuspend records the resumed value, flags the label and re-enters that
 * static method with this object as its continuation. The three L fields are where the method
 * keeps a use case, a flow collector and a string alive while it waits.
 */
package app.payment.countdown;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.payment.summary.usecases.GetDisplayPaymentInstruction", f = "GetDisplayPaymentInstruction.kt", l = {102, 104, 110, 131}, m = "loadAndDisplayDonation")
public final class LoadAndDisplayDonationContinuation extends ContinuationImpl {
    // Slots are written by loadAndDisplayDonation before it suspends and read back when it
    // resumes.
    public GetDisplayPaymentInstruction L$0;
    public FlowCollector L$1;
    public String L$2;
    public int label;
    public Object result;
    // Use case passed back as the first argument on every re-entry.
    public final GetDisplayPaymentInstruction this$0;

    public LoadAndDisplayDonationContinuation(GetDisplayPaymentInstruction getDisplayPaymentInstruction, Continuation<? super LoadAndDisplayDonationContinuation> continuation2) {
        super((Continuation) continuation2);
        this.this$0 = getDisplayPaymentInstruction;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj2) {
        this.result = obj2;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        // The return value goes straight back to the coroutine machinery, whether it is a finished
        // result or the marker that the call suspended again.
        return GetDisplayPaymentInstruction.loadAndDisplayDonation(this.this$0, null, null, this);
    }
}
