/*
 * Empties the storage of a UserActionContext as a two-argument suspend lambda. invoke builds a
 * fresh copy through create, bound to the given continuation, and runs its body at once. The body
 * rethrows any failure it is handed and otherwise clears storage, returning Unit.
 */
package actionprocessor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "zendesk.lorlavex.android.internal.user.UserStorage$clear$2", f = "UserStorage.kt", l = {}, m = "invokeSuspend")
public final class ClearStorageContinuation extends ap.i_2 implements Function2 {
    public final UserActionContext this$0;

    public ClearStorageContinuation(final UserActionContext this$0, final kotlin.coroutines.Continuation<? super ClearStorageContinuation> continuation2) {
        this.this$0 = this$0;
        // The 2 matches the two arguments that Function2.invoke receives.
        super(2, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    @NotNull
    public final kotlin.coroutines.Continuation<Unit> create(final Object o, @NotNull final kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation) new ClearStorageContinuation(this.this$0, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every call runs on a new instance, so only the captured context is shared between calls.
        // The scope argument is cast but otherwise unused.
        return ((ClearStorageContinuation) (Object) this.create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull final Object o) {
        // A failed result is rethrown here, before the storage is touched.
        kotlin.ResultKt.throwOnFailure(o);
        this.this$0.storage.clear();
        return Unit.INSTANCE;
    }
}
