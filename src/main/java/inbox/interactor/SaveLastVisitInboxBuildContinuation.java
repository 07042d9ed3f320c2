package inbox.interactor;

import org.jetbrains.annotations.NotNull;

/**
 * Continuation for the suspending SaveLastVisitInbox.build. When resumed it keeps the delivered
 * result in result, flags label, and re-enters build with itself so the saved state is picked up.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.inbox.service.domain.interactor.SaveLastVisitInbox", f = "SaveLastVisitInbox.kt", l = 17, m = "build")
public final class SaveLastVisitInboxBuildContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final SaveLastVisitInbox this$0;

    public SaveLastVisitInboxBuildContinuation(SaveLastVisitInbox saveLastVisitInbox, kotlin.coroutines.Continuation<? super SaveLastVisitInboxBuildContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = saveLastVisitInbox;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Build checks the sign bit to tell a resumption apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.build(this);
    }
}
