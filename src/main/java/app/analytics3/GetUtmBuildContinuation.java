/*
 * Keeps the suspended state of GetUtm.build between resumptions: build receives this object as its
 * continuation, and when the awaited work finishes, invokeSuspend stores the outcome and calls
 * build again with this same object.
 */
package app.analytics3;

import app.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;
import app.coroutines.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.analytics.usecases.GetUtm", f = "GetUtm.kt", l = {20}, m = "build")
public final class GetUtmBuildContinuation extends ContinuationImpl {
    // Outcome delivered on resumption, left here for build to read when it is re-entered.
    public Object result;
    public int label;
    public final GetUtm this$0;

    public GetUtmBuildContinuation(GetUtm getUtm, Continuation<? super GetUtmBuildContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = getUtm;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        return this.this$0.build(this);
    }
}
