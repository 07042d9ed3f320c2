/*
 * Keeps the suspended state of ConversationActivity.setupConversationScreenViewModel. Every resume
 * saves the incoming value in result, flags the label, and calls the static function again with
 * owner and this object, so it continues from the stored label.
 */
package app.conversation.screen;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import zendesk.messaging.android.internal.conversationscreen.ConversationActivity;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationscreen.ConversationActivity", f = "ConversationActivity.kt", l = {436}, m = "setupConversationScreenViewModel")
public final class SetupConversationScreenViewModelContinuation extends ContinuationImpl {
    public ConversationActivity activity;
    public Object result;
    public int labelState;
    // The activity the suspend function was first called on; it is fixed at construction and
    // passed back on each resume.
    public final ConversationActivity owner;

    public SetupConversationScreenViewModelContinuation(ConversationActivity activity, Continuation<? super SetupConversationScreenViewModelContinuation> continuation2) {
        super((Continuation) continuation2);
        this.owner = activity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks the state machine as resumed.
        this.labelState |= Integer.MIN_VALUE;

        return ConversationActivity.setupConversationScreenViewModel(this.owner, this);
    }
}
