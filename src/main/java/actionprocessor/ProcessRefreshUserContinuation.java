/*
 * Holds the paused state of UserActionProcessor.processRefreshUser. On resume, invokeSuspend
 * records the delivered value, flags label, and calls the static method again. Only the processor
 * and this continuation are passed, because the method takes no action argument.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 232, m = "processRefreshUser")
public final class ProcessRefreshUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public ProcessRefreshUserContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super ProcessRefreshUserContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit marks a resume while the step stays in the low bits.
        this.label |= Integer.MIN_VALUE;
        return UserActionProcessor.processRefreshUser(this.this$0, this);
    }
}
