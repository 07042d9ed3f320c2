/*
 * Lets MimezoStateMachine.handleBlockRequest, which can pause at four points, resume.
 * invokeSuspend records the delivered value, flags the label and calls the static handler again
 * with this frame.
 */
package mimezo.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import statemachine.StateHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Frame holding the locals of blockMimezo (data, mimezo, result) across its suspension points,
 * so the call can continue where it paused.
 */
@DebugMetadata(c = "com.alvitec.mobile.feature.mimezo.usecase.MimezoStateMachine", f = "MimezoStateMachine.kt", l = {450, 459, 463, 467}, m = "blockMimezo")
public final class BlockMimezoContinuation extends ContinuationImpl {
    // Machine the handler is entered on again at each resume; it is fixed at construction.
    public final MimezoStateMachine dataSource;
    public Object data;
    public Object result;
    public int label;
    public StateHolder mimezo;

    public BlockMimezoContinuation(MimezoStateMachine mimezoStateMachine, Continuation<? super BlockMimezoContinuation> continuation) {
        super((Continuation) continuation);
        this.dataSource = mimezoStateMachine;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Both request arguments are passed as null, so after resuming the handler's inputs must
        // be read from data and mimezo.
        return MimezoStateMachine.handleBlockRequest(this.dataSource, null, null, this);
    }
}
