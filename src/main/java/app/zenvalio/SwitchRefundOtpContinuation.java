package app.zenvalio;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.refund.RefundOtpResult;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the locals of SwitchOtpUseCase.switchRefundOtp across suspensions. L$3 holds the pending
 * RefundOtpResult, and label selects the resume point.
 */
@DebugMetadata(c = "com.alvitec.android.session.presentation.verification.usecase.SwitchOtpUseCase", f = "SwitchOtpUseCase.kt", l = {244,
        248, 257, 260}, m = "switchRefundOtp")
public final class SwitchRefundOtpContinuation extends ContinuationImpl {
    public SwitchOtpUseCase L$0;
    public FlowCollector L$1;
    public SwitchOtpUseCase.ZenvaLioAction.SwitchRefundOtp L$2;
    public RefundOtpResult L$3;
    public int label;
    public final /* synthetic */ SwitchOtpUseCase this$0;
    public Object result;

    public SwitchRefundOtpContinuation(SwitchOtpUseCase switchOtpUseCase, Continuation<? super SwitchRefundOtpContinuation> continuation) {
        this.this$0 = switchOtpUseCase;
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption. switchRefundOtp clears it and restores its
        // inputs from the fields, so the null arguments are ignored.
        this.label |= Integer.MIN_VALUE;
        return SwitchOtpUseCase.switchRefundOtp(this.this$0, null, null, this);
    }
}
