/*
 * Holds the paused state of UserActionProcessor.cacheIntegrationId. On resume, invokeSuspend
 * stores the delivered value in result, flags label, and calls the static method again with this
 * object. The saved L$0 value and the step in label travel with it.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = 609, m = "cacheIntegrationId")
public final class CacheIntegrationIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ks.c_2.A_2 L$0;
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public CacheIntegrationIdContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super CacheIntegrationIdContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Setting the sign bit flags a resume while the low bits keep the step. For example, step
        // 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return UserActionProcessor.cacheIntegrationId(this.this$0, null, this);
    }
}
