/*
 * Keeps the suspended state of RefundSubmit.submitRefund. When resumed, invokeSuspend stores the
 * incoming result, flags label and calls submitRefund again with this object, so the call can
 * carry on from where it stopped.
 */
package app.wallet;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.alvitec.android.wallet.service.domain.interactor.GetRefundStatus", f = "GetRefundStatus.kt", l = 27, m = "build$suspendImpl")
public final class BuildRefundStatusContinuation extends ContinuationImpl {
    public RefundSubmit savedInteractor;
    public Object result;
    public int label;
    public final RefundSubmit this$0;

    public BuildRefundStatusContinuation(RefundSubmit refundSubmit, kotlin.coroutines.Continuation<? super BuildRefundStatusContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = refundSubmit;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks this instance as a resumed continuation rather than a fresh
        // one, and leaves the other bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return RefundSubmit.submitRefund(this.this$0, this);
    }
}
