/*
 * Resume object for a suspending call on ConversationsListViewModel. When the awaited work
 * finishes, invokeSuspend stores the outcome in result and calls fetchActiveConversation again
 * with this same object, so that call continues from the state kept in label.
 */
package app.conversationlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenViewModel", f = "ConversationsListScreenViewModel.kt", l = {179}, m = "getCurrentUser")
/* compiled from: ConversationsListScreenViewModel.kt */
public final class GetCurrentUserContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // The view model whose call is resumed; set once at construction.
    public final ConversationsListViewModel this$0;

    public GetCurrentUserContinuation(ConversationsListViewModel conversationsListViewModel, Continuation<? super GetCurrentUserContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = conversationsListViewModel;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resumption, and the lower bits still hold the state
        // number.
        this.label |= Integer.MIN_VALUE;
        return ConversationsListViewModel.fetchActiveConversation(this.this$0, this);
    }
}
