/*
 * Resume object for fetchConversations on ConversationsListViewModel. Each resume saves the
 * delivered value in result, sets the sign bit of label and calls the static fetchConversations
 * with the view model and this object, so the paused call picks up from the label's state.
 */
package app.conversationlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel", f = "ConversationsListScreenViewModel.kt", l = {189, 192, 196}, m = "loadConversations")
/* compiled from: ConversationsListScreenViewModel.kt */
public final class LoadConversationsContinuation extends ContinuationImpl {
    // Slot that keeps the view model across a suspension; nothing in this class writes it.
    public ConversationsListViewModel L$0;
    public Object result;
    public int label;
    public final ConversationsListViewModel this$0;

    public LoadConversationsContinuation(ConversationsListViewModel conversationsListViewModel, Continuation<? super LoadConversationsContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = conversationsListViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption and leaves the state number in the low bits.
        this.label |= Integer.MIN_VALUE;
        return ConversationsListViewModel.fetchConversations(this.this$0, this);
    }
}
