/*
 * Resumable frame for MimezoStateMachine.fetchPage, which has two suspension points. It keeps the
 * mimezo holder and label between them and enters fetchPage again on each resume.
 */
package mimezo.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import statemachine.StateHolder;

import org.jetbrains.annotations.NotNull;

/**
 * Frame holding the mimezo holder and resume point of loadMimezo across suspension, so fetchPage
 * can continue.
 */
@DebugMetadata(c = "com.alvitec.mobile.feature.mimezo.usecase.MimezoStateMachine", f = "MimezoStateMachine.kt", l = {230, 234}, m = "loadMimezo")
public final class LoadMimezoContinuation extends ContinuationImpl {
    public final MimezoStateMachine dataSource;
    public int label;
    public StateHolder mimezo;

    public LoadMimezoContinuation(MimezoStateMachine mimezoStateMachine, Continuation<? super LoadMimezoContinuation> continuation) {
        super((Continuation) continuation);
        this.dataSource = mimezoStateMachine;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Flags the top bit of label before fetchPage is entered again. fetchPage gets null for
        // its other arguments, so what it needs after resuming must come from this frame.
        this.label |= Integer.MIN_VALUE;
        return MimezoStateMachine.fetchPage(this.dataSource, null, null, this);
    }

    // Declared after the methods, but written by invokeSuspend on every resume.
    public Object result;
}
