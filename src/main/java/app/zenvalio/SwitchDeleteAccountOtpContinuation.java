package app.zenvalio;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.network.result.ApiState;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the locals of SwitchOtpUseCase.switchDeleteAccountOtp across suspensions. L$3 holds the
 * pending ApiState, and label selects the resume point.
 */
@DebugMetadata(c = "com.alvitec.android.session.presentation.verification.usecase.SwitchOtpUseCase", f = "SwitchOtpUseCase.kt", l = {185,
        188, 192, 201, 204}, m = "switchDeleteAccountOtp")
public final class SwitchDeleteAccountOtpContinuation extends ContinuationImpl {
    public SwitchOtpUseCase L$0;
    public FlowCollector L$1;
    public SwitchOtpUseCase.ZenvaLioAction.SwitchDeleteAccountOtp L$2;
    public ApiState L$3;
    public int label;
    public final /* synthetic */ SwitchOtpUseCase this$0;
    public Object result;

    public SwitchDeleteAccountOtpContinuation(SwitchOtpUseCase switchOtpUseCase, Continuation<? super SwitchDeleteAccountOtpContinuation> continuation) {
        this.this$0 = switchOtpUseCase;
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption. switchDeleteAccountOtp clears it and restores
        // its inputs from the fields, so the null arguments are ignored.
        this.label |= Integer.MIN_VALUE;
        return SwitchOtpUseCase.switchDeleteAccountOtp(this.this$0, null, null, this);
    }
}
