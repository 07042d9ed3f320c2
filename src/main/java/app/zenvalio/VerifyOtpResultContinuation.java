package app.zenvalio;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Keeps the state of VerifyOtpUseCase.onReceiveVerifyOtpResult across its many suspension points.
 * label selects which one to resume after.
 */
@DebugMetadata(c = "com.alvitec.android.session.presentation.verification.usecase.VerifyOtpUseCase", f = "VerifyOtpUseCase.kt", l = {79,
        82, 90, 102, 105, 110, 113, 116, 119, 122, 125, 126, 128, 130, 131, 134, 137, 138, 141, 146, 147}, m = "onReceiveVerifyOtpResult")
public final class VerifyOtpResultContinuation extends ContinuationImpl {
    public VerifyOtpUseCase L$0;
    public FlowCollector L$1;
    public int label;
    public final /* synthetic */ VerifyOtpUseCase this$0;
    public Object result;

    public VerifyOtpResultContinuation(VerifyOtpUseCase verifyOtpUseCase, Continuation<? super VerifyOtpResultContinuation> continuation) {
        this.this$0 = verifyOtpUseCase;
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption. onReceiveVerifyOtpResult reloads its inputs
        // from the fields, so the three null arguments are ignored.
        this.label |= Integer.MIN_VALUE;
        return VerifyOtpUseCase.onReceiveVerifyOtpResult(this.this$0, null, null, null, this);
    }
}
