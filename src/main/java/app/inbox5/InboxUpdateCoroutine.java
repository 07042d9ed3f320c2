/*
 * Suspend lambda that sends LoadMoreRequested through onEvent if the captured Boolean state is
 * true when it runs, and does nothing otherwise. create copies the captured handler and state into
 * a fresh instance for each continuation. invoke chains create and invokeSuspend. invokeSuspend
 * finishes in one pass with no suspension point.
 */
package app.inbox5;

import app.async.CoroutineScope;
import app.coroutines.Continuation2;
import app.coroutines.internal.DebugMetadata;
import app.coroutines.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.inbox.feature.v2.newsupdate.main.InboxUpdateViewKt$InboxListView$3$1", f = "InboxUpdateView.kt", l = {}, m = "invokeSuspend")
public final class InboxUpdateCoroutine extends SuspendLambda implements Function2 {
    public final Function1<InboxUiEvent, Unit> onEvent;
    public final State<Boolean> state;

    public InboxUpdateCoroutine(Function1<? super InboxUiEvent, Unit> onEvent, State<Boolean> state, Continuation2<? super InboxUpdateCoroutine> completion) {
        super(2, (Continuation2) completion);
        this.onEvent = (Function1<InboxUiEvent, Unit>) onEvent;
        this.state = state;
    }

    @Override
    @NotNull
    public final Continuation2<Unit> create(Object obj, @NotNull Continuation2<?> continuation) {
        return (Continuation2<Unit>) (Continuation2) new InboxUpdateCoroutine(this.onEvent, this.state, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance from create, so this instance's fields are not reused
        // as coroutine state.
        return ((InboxUpdateCoroutine) (Object) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure result, it is rethrown before any work is done.
        ResultKt.throwOnFailure(obj);
        // State is read once per run, so a later change to it does not fire the event again unless
        // the lambda is launched anew.
        if (this.state.getValue().booleanValue()) {
            this.onEvent.invoke(LoadMoreRequested.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
