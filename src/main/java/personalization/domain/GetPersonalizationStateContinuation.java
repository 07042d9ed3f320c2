/*
 * Saved state of a suspended GetPersonalizationState.build$suspendImpl call. It holds the step
 * label, the last resumed result and a saved interactor in L$0. On resume it stores the result,
 * flags the label and calls build$suspendImpl again with itself as the continuation.
 */
package personalization.domain;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.alvitec.android.personalization.service.domain.interactor.GetPersonalizationState", f = "GetPersonalizationState.kt", l = {23, 27, 28, 32, 36}, m = "build$suspendImpl")
public final class GetPersonalizationStateContinuation extends ContinuationImpl {
    public final GetPersonalizationState this$0;
    public int label;
    public Object result;
    public GetPersonalizationState L$0;

    public GetPersonalizationStateContinuation(GetPersonalizationState interactor, Continuation<? super GetPersonalizationStateContinuation> continuation) {
        super(continuation);
        this.this$0 = interactor;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits unchanged, so
        // build$suspendImpl can see both the flag and the earlier label.
        this.label |= Integer.MIN_VALUE;
        return GetPersonalizationState.build$suspendImpl(this.this$0, this);
    }
}
