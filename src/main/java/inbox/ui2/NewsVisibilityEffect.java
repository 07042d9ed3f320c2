/*
 * Coroutine body that asks for more inbox news if a visibility state is true at the moment it
 * runs. create builds a new instance bound to the same callback and state for each continuation.
 * invoke chains create with invokeSuspend, and invokeSuspend reads the state once and sends
 * InboxEvent.LoadMore through the callback. The body never suspends, so each run sends at most one
 * event.
 */
package inbox.ui2;

import com.alvitec.android.inbox.feature.v3.InboxEvent;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.alvitec.android.inbox.feature.v3.uicomponent.news.NewsViewKt$NewsContentView$1$4$1", f = "NewsView.kt", l = {}, m = "invokeSuspend")
public final class NewsVisibilityEffect extends SuspendLambda implements Function2 {
    public final Function1<InboxEvent, Unit> $callback;
    public final State<Boolean> $visibleState;

    public NewsVisibilityEffect(Function1<? super InboxEvent, Unit> function1, State<Boolean> stateHolder, Continuation<? super NewsVisibilityEffect> continuation2) {
        super(2, continuation2);
        this.$callback = (Function1<InboxEvent, Unit>) function1;
        this.$visibleState = stateHolder;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation2) {
        return (Continuation<Unit>) (Continuation) new NewsVisibilityEffect(this.$callback, this.$visibleState, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but not otherwise used. The body runs at once, with Unit as its resume
        // value.
        return ((NewsVisibilityEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any event is sent.
        ResultKt.throwOnFailure(obj);
        // Asks for the next page while the observed state is true.
        if (this.$visibleState.getValue().booleanValue()) {
            this.$callback.invoke(InboxEvent.LoadMore.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
