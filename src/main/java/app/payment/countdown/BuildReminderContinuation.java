/*
 * Holds the paused state of PaymentReminderUseCase.build so that call can be resumed. On
 * resumption, invokeSuspend stores the delivered value, flags the label and calls build again with
 * this object, so build can continue from where it stopped.
 */
package app.payment.countdown;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.payment.summary.usecases.GetReminderDisplayItem", f = "GetReminderDisplayItem.kt", l = {34}, m = "build")
public final class BuildReminderContinuation extends ContinuationImpl {
    // Slot that build fills to keep its use case across the suspension.
    public PaymentReminderUseCase L$0;
    public int label;
    public Object result;
    // Use case whose build is re-entered on each resume; it is fixed at construction.
    public final PaymentReminderUseCase this$0;

    public BuildReminderContinuation(PaymentReminderUseCase paymentReminderUseCase, Continuation<? super BuildReminderContinuation> continuation2) {
        super((Continuation) continuation2);
        this.this$0 = paymentReminderUseCase;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.build(this);
    }
}
