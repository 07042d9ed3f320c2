package app.zenvalio;

import com.alvitec.commonmodel.OtpType;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the state of ResendOtpUseCase.onResendOtpSuccess across suspensions. I$0 holds its int
 * argument, and label selects the resume point.
 */
@DebugMetadata(c = "com.alvitec.android.session.presentation.verification.usecase.ResendOtpUseCase", f = "ResendOtpUseCase.kt", l = {174,
        175}, m = "onResendOtpSuccess")
public final class ResendOtpSuccessContinuation extends ContinuationImpl {
    public ResendOtpUseCase L$0;
    public FlowCollector L$1;
    public OtpType L$2;
    public String L$3;
    public int I$0;
    public Object result;
    public int label;
    public final /* synthetic */ ResendOtpUseCase this$0;

    public ResendOtpSuccessContinuation(ResendOtpUseCase resendOtpUseCase, Continuation<? super ResendOtpSuccessContinuation> continuation) {
        this.this$0 = resendOtpUseCase;
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption. onResendOtpSuccess clears it and reloads its
        // inputs from the fields, ignoring the placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return ResendOtpUseCase.onResendOtpSuccess(this.this$0, null, 0, null, null, this);
    }
}
