/*
 * Resume object for renderConversationsListScreen on ConversationsListActivity. Each resume stores
 * the delivered value in result, sets the sign bit of label and calls the static helper with the
 * activity and this object, so the paused render call continues from its saved state.
 */
package app.conversationlist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity;

@DebugMetadata(c = "zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity", f = "ConversationsListActivity.kt", l = {135}, m = "renderConversationsListScreen")
/* compiled from: ConversationsListActivity.kt */
public final class RenderConversationsListContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // The activity whose render call this object resumes; fixed at construction.
    public final ConversationsListActivity this$0;

    public RenderConversationsListContinuation(ConversationsListActivity conversationsListActivity, Continuation<? super RenderConversationsListContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = conversationsListActivity;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The state number stays in the low 31 bits; the sign bit marks that this call is a
        // resumption and not a fresh entry.
        this.label |= Integer.MIN_VALUE;
        // invokeSuspend returns whatever the call returns, including COROUTINE_SUSPENDED.
        return ConversationsListActivity.renderConversationsListScreen(this.this$0, this);
    }
}
