/*
 * Resumable frame for MimezoStateMachine.handleDeleteRequest, which has four suspension points.
 * Each resume flags label and calls the static handler again with this frame.
 */
package mimezo.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

/**
 * Frame holding the locals of deleteMimezo across its suspension points. The incoming value goes
 * to result2, not result.
 */
@DebugMetadata(c = "com.alvitec.mobile.feature.mimezo.usecase.MimezoStateMachine", f = "MimezoStateMachine.kt", l = {418, 426, 435, 439}, m = "deleteMimezo")
public final class DeleteMimezoContinuation extends ContinuationImpl {
    public final MimezoStateMachine dataSource;
    public Object data;
    // Not written by invokeSuspend, so a resume leaves whatever it holds unchanged.
    public Object result;
    public Object result2;
    public int label;
    public Object mimezo;

    public DeleteMimezoContinuation(MimezoStateMachine mimezoStateMachine, Continuation<? super DeleteMimezoContinuation> continuation) {
        super((Continuation) continuation);
        this.dataSource = mimezoStateMachine;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result2 = result;
        this.label |= Integer.MIN_VALUE;
        // Arguments other than the machine and the frame are null, so any state the handler needs
        // after resuming has to come from data and mimezo.
        return MimezoStateMachine.handleDeleteRequest(this.dataSource, null, null, this);
    }
}
