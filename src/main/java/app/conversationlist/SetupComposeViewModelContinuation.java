/*
 * Resume object for setupConversationsListScreenViewModel on ConversationsListComposeActivity. On
 * each resume it saves the delivered value in result, sets the sign bit of label and calls the
 * static setup function with the activity and this object, so setup resumes from its saved state.
 */
package app.conversationlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListComposeActivity;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.ConversationsListComposeActivity", f = "ConversationsListComposeActivity.kt", l = {337}, m = "setupConversationsListScreenViewModel")
/* compiled from: ConversationsListComposeActivity.kt */
public final class SetupComposeViewModelContinuation extends ContinuationImpl {
    // Slot that keeps the activity across a suspension; it is never assigned in this class.
    public ConversationsListComposeActivity L$0;
    public Object result;
    public int label;
    public final ConversationsListComposeActivity this$0;

    public SetupComposeViewModelContinuation(ConversationsListComposeActivity conversationsListComposeActivity, Continuation<? super SetupComposeViewModelContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = conversationsListComposeActivity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resumption and leaves the state number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return ConversationsListComposeActivity.setupConversationsListScreenViewModel(this.this$0, this);
    }
}
