/*
 * Holds the paused state of UserActionProcessor.processUpdateDownloadStatusAction. On resume,
 * invokeSuspend stores the delivered value, flags label, and calls the static method again with
 * this object. Nothing else is saved, so later steps can see only the step number and the latest
 * result.
 */
package actionprocessor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserActionProcessor", f = "UserActionProcessor.kt", l = {967, 977}, m = "processUpdateDownloadStatusAction")
public final class ProcessUpdateDownloadStatusActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final UserActionProcessor this$0;

    public ProcessUpdateDownloadStatusActionContinuation(final UserActionProcessor this$0, final kotlin.coroutines.Continuation<? super ProcessUpdateDownloadStatusActionContinuation> continuation2) {
        this.this$0 = this$0;
        super((kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // The sign bit flags a resume. For example, label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return UserActionProcessor.processUpdateDownloadStatusAction(this.this$0, null, this);
    }
}
