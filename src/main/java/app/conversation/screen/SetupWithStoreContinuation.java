package app.conversation.screen;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator;

/**
 * Keeps the state of setupWithStore across its one suspension point; result receives the value or
 * failure passed in on resume.
 */
@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ConversationScreenCoordinator", f = "ConversationScreenCoordinator.kt", l = {542}, m = "setupWithStore")
public final class SetupWithStoreContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final ConversationScreenCoordinator coordinator;

    public SetupWithStoreContinuation(ConversationScreenCoordinator coordinator, Continuation<? super SetupWithStoreContinuation> continuation2) {
        super((Continuation) continuation2);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks the state machine as resumed.
        this.labelState |= Integer.MIN_VALUE;
        // Resumes with null as the first argument and returns whatever setupWithStore returns,
        // which is the suspension marker only when it suspends again.
        return this.coordinator.setupWithStore(null, this);
    }
}
