/*
 * Holds the paused state of UserActionProcessor.processMessageReceived. On resume, invokeSuspend
 * keeps the delivered value in result, flags label, and re-enters the static method with this
 * object. That object also carries the L$0 value saved before the pause.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 435, m = "processMessageReceived")
public final class ProcessMessageReceivedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ks.c_2.t_2 L$0;
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public ProcessMessageReceivedContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super ProcessMessageReceivedContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The action argument is null here, so state after resuming must come from L$0 and label.
        return UserActionProcessor.processMessageReceived(this.this$0, null, this);
    }
}
