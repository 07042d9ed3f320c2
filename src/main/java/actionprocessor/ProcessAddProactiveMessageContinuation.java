/*
 * Holds the paused state of UserActionProcessor.processAddProactiveMessage. On resume,
 * invokeSuspend stores the delivered value in result, flags label, and re-enters the static method
 * with this object. No locals are carried across the pause besides the step and the result.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 719, m = "processAddProactiveMessage")
public final class ProcessAddProactiveMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public ProcessAddProactiveMessageContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super ProcessAddProactiveMessageContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The top bit flags a resume. For example, step 1 becomes 0x80000001 while its low bits
        // still read 1.
        this.label |= Integer.MIN_VALUE;
        return UserActionProcessor.processAddProactiveMessage(this.this$0, null, this);
    }
}
