/*
 * Holds the paused state of UserActionProcessor.processSetVisitTypeReceived. On resume,
 * invokeSuspend saves the delivered value in result, flags label, and re-enters the static method
 * with this object. No saved locals are kept besides the step and the result.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 142, m = "processSetVisitTypeReceived")
public final class ProcessSetVisitTypeReceivedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public ProcessSetVisitTypeReceivedContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super ProcessSetVisitTypeReceivedContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Only the top bit is added, so the step number survives. For example, step 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return UserActionProcessor.processSetVisitTypeReceived(this.this$0, null, this);
    }
}
