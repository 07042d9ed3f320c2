/*
 * Holds the paused state of UserActionProcessor.processUpdateConversationMetadata. On resume,
 * invokeSuspend records the delivered value in result, flags label, and re-enters the static
 * method with this object. That object also carries the L$0 value saved before the pause.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 868, m = "processUpdateConversationMetadata")
public final class ProcessUpdateConversationMetadataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ks.c_2.K_2 L$0;
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public ProcessUpdateConversationMetadataContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super ProcessUpdateConversationMetadataContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The action argument is null, so after a resume the saved L$0 is what the method has to
        // work with.
        return UserActionProcessor.processUpdateConversationMetadata(this.this$0, null, this);
    }
}
