/*
 * Holds the suspended state of ConversationComposeActivity.setupConversationScreenViewModel, so
 * that when the awaited work completes the function is entered again with this object and picks up
 * where it stopped. The resumed value is kept in result, the label tracks the suspension point,
 * and owner is the activity passed back on each resume.
 */
package app.conversation.screen;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import zendesk.messaging.android.internal.conversationscreen.ConversationComposeActivity;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ConversationComposeActivity", f = "ConversationComposeActivity.kt", l = {140}, m = "setupConversationScreenViewModel")
public final class ConversationComposeSetupContinuation extends ContinuationImpl {
    public ConversationComposeActivity activity;
    public Object result;
    public int labelState;
    public final ConversationComposeActivity owner;

    public ConversationComposeSetupContinuation(ConversationComposeActivity conversationComposeActivity, Continuation<? super ConversationComposeSetupContinuation> continuation2) {
        super((Continuation) continuation2);
        this.owner = conversationComposeActivity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks the state machine as resumed.
        this.labelState |= Integer.MIN_VALUE;
        // Returns whatever the suspend function returns, which is the coroutine suspension marker
        // if it suspends again.
        return ConversationComposeActivity.setupConversationScreenViewModel(this.owner, this);
    }
}
