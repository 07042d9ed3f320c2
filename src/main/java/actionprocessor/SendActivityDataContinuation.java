/*
 * Holds the paused state of UserActionProcessor.sendActivityData. On resume, invokeSuspend stores
 * the delivered value in result, flags label, and calls the static method again with this object.
 * Only the step and the result are kept.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 659, m = "sendActivityData")
public final class SendActivityDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public SendActivityDataContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super SendActivityDataContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the top bit flags a resume and leaves the step in the low bits untouched.
        this.label |= Integer.MIN_VALUE;
        return UserActionProcessor.sendActivityData(this.this$0, null, this);
    }
}
