/*
 * Continuation for the suspending ReadAllInbox.build. On resumption it stores the incoming result,
 * marks label and calls build again with itself, so build can continue from its saved state.
 */
package inbox.interactor;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.alvitec.android.inbox.service.domain.interactor.ReadAllInbox", f = "ReadAllInbox.kt", l = 15, m = "build")
public final class ReadAllInboxBuildContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ReadAllInbox this$0;

    public ReadAllInboxBuildContinuation(ReadAllInbox readAllInbox, kotlin.coroutines.Continuation<? super ReadAllInboxBuildContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.this$0 = readAllInbox;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit tells build that this object is resuming, not starting a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.build(this);
    }
}
