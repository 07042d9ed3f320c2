/*
 * Holds the paused state of UserActionProcessor.updatePushToken. On resume, invokeSuspend records
 * the delivered value, flags label, and re-enters the static method with this object. That object
 * carries the String saved in L$0 across the pause.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 624, m = "updatePushToken")
public final class UpdatePushTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String L$0;
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public UpdatePushTokenContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super UpdatePushTokenContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null, so the resumed call reads the saved String from L$0 instead.
        return UserActionProcessor.updatePushToken(this.this$0, null, this);
    }
}
