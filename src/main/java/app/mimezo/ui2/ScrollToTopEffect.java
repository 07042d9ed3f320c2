package app.mimezo.ui2;

import continuation.Continuation2;

import coroutines.CoroutineScope;

import coroutinesupport.DebugMetadata;
import coroutinesupport.SuspendLambda;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import core.util.ResultKt;

import state.StateHolder;

import mimezo.AllMimezoViewModel.Intent2;

/**
 * Effect that requests the next page when the visibility state is true at the time it runs.
 */
@DebugMetadata(
        c = "com.alvitec.android.mimezo.list.all.AllMimezoScreenKt$CampaignMimezoList$3$1",
        f = "AllMimezoScreen.kt",
        l = {},
        m = "invokeSuspend")
public final class ScrollToTopEffect extends SuspendLambda implements Function2 {
    public ScrollToTopEffect(
            Function1<? super Intent2, Unit> function1,
            StateHolder<Boolean> stateHolder,
            Continuation2<? super ScrollToTopEffect> continuation) {
        super(2, (Continuation2) continuation);
        this.onSelect = (Function1<Intent2, Unit>) function1;
        this.visible = stateHolder;
    }

    public final Function1<AllMimezoViewModel.Intent2, Unit> onSelect;
    public final StateHolder<Boolean> visible;

    @Override
    @NotNull
    public final Continuation2<Unit> create(Object obj, @NotNull Continuation2<?> continuation) {
        return (Continuation2)
                new ScrollToTopEffect(this.onSelect, this.visible, (Continuation2) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToTopEffect) (Object) create((CoroutineScope) obj, (Continuation2) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before anything is dispatched.
        ResultKt.throwOnFailure(obj);
        // Read at run time, so a change after launch but before execution is seen.
        if (this.visible.getValue().booleanValue()) {
            this.onSelect.invoke(Intent2.LoadMore.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
