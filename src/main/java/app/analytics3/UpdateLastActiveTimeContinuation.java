/*
 * Keeps the suspended state of UpdateLastActiveTime.build: the object is handed to build as its
 * continuation, and invokeSuspend, run on resumption, records the delivered value and re-enters
 * build with this same object, so label and result carry over between calls.
 */
package app.analytics3;

import app.coroutines.Continuation;
import app.coroutines.internal.ContinuationImpl;
import app.coroutines.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.analytics.usecases.UpdateLastActiveTime", f = "UpdateLastActiveTime.kt", l = {19}, m = "build")
public final class UpdateLastActiveTimeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // The use case whose build is re-entered; fixed at construction and never reassigned.
    public final UpdateLastActiveTime this$0;

    public UpdateLastActiveTimeContinuation(UpdateLastActiveTime updateLastActiveTime, Continuation<? super UpdateLastActiveTimeContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = updateLastActiveTime;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit marks a resumed call for the suspend state machine
        this.label |= Integer.MIN_VALUE;
        return this.this$0.build(this);
    }
}
