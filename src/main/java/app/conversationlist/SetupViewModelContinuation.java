/*
 * Resume object for setupConversationsListScreenViewModel on ConversationsListActivity. Each
 * resume records the delivered value, sets the sign bit of label and calls the static setup
 * function again with the activity and this object, so setup continues where it paused.
 */
package app.conversationlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity", f = "ConversationsListActivity.kt", l = {209}, m = "setupConversationsListScreenViewModel")
/* compiled from: ConversationsListActivity.kt */
public final class SetupViewModelContinuation extends ContinuationImpl {
    // Holds the activity across a suspension point; this class never sets it.
    public ConversationsListActivity L$0;
    public Object result;
    public int label;
    public final ConversationsListActivity this$0;

    public SetupViewModelContinuation(ConversationsListActivity conversationsListActivity, Continuation<? super SetupViewModelContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = conversationsListActivity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sign bit set on each resume; the state number remains in the low bits.
        this.label |= Integer.MIN_VALUE;
        return ConversationsListActivity.setupConversationsListScreenViewModel(this.this$0, this);
    }
}
