package app.zenvalio;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.model.Result;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the locals of SwitchOtpUseCase.switchGoPayLinkOtp across suspensions. L$3 holds the
 * pending Result, and label selects the resume point.
 */
@DebugMetadata(c = "com.alvitec.android.session.presentation.verification.usecase.SwitchOtpUseCase", f = "SwitchOtpUseCase.kt", l = {214,
        218, 221, 230, 234, 235}, m = "switchGoPayLinkOtp")
public final class SwitchGoPayLinkOtpContinuation extends ContinuationImpl {
    public SwitchOtpUseCase L$0;
    public FlowCollector L$1;
    public SwitchOtpUseCase.ZenvaLioAction.SwitchGoPayLinkOtp L$2;
    public Result L$3;
    public int label;
    public final /* synthetic */ SwitchOtpUseCase this$0;
    public Object result;

    public SwitchGoPayLinkOtpContinuation(SwitchOtpUseCase switchOtpUseCase, Continuation<? super SwitchGoPayLinkOtpContinuation> continuation) {
        this.this$0 = switchOtpUseCase;
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption. switchGoPayLinkOtp clears it and restores its
        // inputs from the fields, so the null arguments are ignored.
        this.label |= Integer.MIN_VALUE;
        return SwitchOtpUseCase.switchGoPayLinkOtp(this.this$0, null, null, this);
    }
}
