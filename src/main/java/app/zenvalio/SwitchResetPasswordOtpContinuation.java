package app.zenvalio;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import app.user.usecase.PaymentGateway;

/**
 * Keeps the locals of SwitchOtpUseCase.switchResetPasswordOtp across suspensions. L$2 holds the
 * reset step, and label selects the resume point.
 */
@DebugMetadata(c = "com.alvitec.android.session.presentation.verification.usecase.SwitchOtpUseCase", f = "SwitchOtpUseCase.kt", l = {266,
        270, 274, 282, 289}, m = "switchResetPasswordOtp")
public final class SwitchResetPasswordOtpContinuation extends ContinuationImpl {
    public SwitchOtpUseCase L$0;
    public FlowCollector L$1;
    public PaymentGateway.ResetPasswordStep L$2;
    public int label;
    public final /* synthetic */ SwitchOtpUseCase this$0;
    public Object result;

    public SwitchResetPasswordOtpContinuation(SwitchOtpUseCase switchOtpUseCase, Continuation<? super SwitchResetPasswordOtpContinuation> continuation) {
        this.this$0 = switchOtpUseCase;
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption. switchResetPasswordOtp clears it and restores
        // its inputs from the fields, so the null arguments are ignored.
        this.label |= Integer.MIN_VALUE;
        return SwitchOtpUseCase.switchResetPasswordOtp(this.this$0, null, null, this);
    }
}
