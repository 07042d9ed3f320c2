package app.wallet;

import org.jetbrains.annotations.NotNull;

import ap.c_2;
import ap.e_2;

@e_2(c = "com.alvitec.android.wallet.service.domain.interactor.GetRefundStatus", f = "GetRefundStatus.kt", l = 27, m = "build$suspendImpl")
public final class BuildRefundStatusContinuation extends c_2 {
    public RefundSubmit savedInteractor;
    public Object result;
    public int label;
    public final RefundSubmit this$0;

    public BuildRefundStatusContinuation(RefundSubmit refundSubmit, Yo.a_2<? super BuildRefundStatusContinuation> continuation) {
        super((Yo.a_2) continuation);
        this.this$0 = refundSubmit;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit on label marks this frame as resumed for submitRefund.
        this.label |= Integer.MIN_VALUE;
        return RefundSubmit.submitRefund(this.this$0, this);
    }
}
