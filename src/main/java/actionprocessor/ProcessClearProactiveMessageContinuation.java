/*
 * Holds the paused state of UserActionProcessor.processClearProactiveMessage. On resume,
 * invokeSuspend records the delivered value in result, flags label, and re-enters the static
 * method with this object. That object keeps no saved locals besides the step and the result.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 738, m = "processClearProactiveMessage")
public final class ProcessClearProactiveMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public ProcessClearProactiveMessageContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super ProcessClearProactiveMessageContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The action is passed as null, so the resumed call relies on this object rather than a
        // fresh argument.
        return UserActionProcessor.processClearProactiveMessage(this.this$0, null, this);
    }
}
