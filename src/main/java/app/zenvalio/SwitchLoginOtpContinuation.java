package app.zenvalio;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.network.result.ApiState;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the locals of SwitchOtpUseCase.switchLoginOtp across suspensions. L$3 holds the pending
 * ApiState, and label selects the resume point.
 */
@DebugMetadata(c = "com.alvitec.android.session.presentation.verification.usecase.SwitchOtpUseCase", f = "SwitchOtpUseCase.kt", l = {102,
        107, 119, 121, 122}, m = "switchLoginOtp")
public final class SwitchLoginOtpContinuation extends ContinuationImpl {
    public SwitchOtpUseCase L$0;
    public FlowCollector L$1;
    public SwitchOtpUseCase.ZenvaLioAction.SwitchLoginOtp L$2;
    public ApiState L$3;
    public int label;
    public final /* synthetic */ SwitchOtpUseCase this$0;
    public Object result;

    public SwitchLoginOtpContinuation(SwitchOtpUseCase switchOtpUseCase, Continuation<? super SwitchLoginOtpContinuation> continuation) {
        this.this$0 = switchOtpUseCase;
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption. switchLoginOtp clears it and restores its
        // inputs from the fields, so the null arguments are ignored.
        this.label |= Integer.MIN_VALUE;
        return SwitchOtpUseCase.switchLoginOtp(this.this$0, null, null, this);
    }
}
