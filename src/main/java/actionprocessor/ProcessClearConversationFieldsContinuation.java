/*
 * Holds the paused state of UserActionProcessor.processClearConversationFields. On resume,
 * invokeSuspend stores the delivered value, flags label, and calls the static method again with
 * this object. Unlike most siblings, the method takes no action argument, only the processor and
 * this continuation.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 847, m = "processClearConversationFields")
public final class ProcessClearConversationFieldsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public ProcessClearConversationFieldsContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super ProcessClearConversationFieldsContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Only the sign bit is added, so the step number stays readable in the low bits.
        this.label |= Integer.MIN_VALUE;
        return UserActionProcessor.processClearConversationFields(this.this$0, this);
    }
}
