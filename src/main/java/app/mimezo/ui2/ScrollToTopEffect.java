/*
 * Coroutine body that reads a Compose Boolean state once when it runs, and sends Intent2.LoadMore
 * to the captured onSelect handler only if that state is true. It finishes without suspending.
 * create builds a fresh copy for each run, and that copy shares the same handler and state.
 */
package app.mimezo.ui2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.ResultKt;


import mimezo.AllMimezoViewModel.Intent2;

@DebugMetadata(
        c = "com.alvitec.android.mimezo.list.all.AllMimezoScreenKt$CampaignMimezoList$3$1",
        f = "AllMimezoScreen.kt",
        l = {},
        m = "invokeSuspend")
public final class ScrollToTopEffect extends SuspendLambda implements Function2 {
    public ScrollToTopEffect(
            Function1<? super Intent2, Unit> function1,
            androidx.compose.runtime.State<Boolean> stateHolder,
            Continuation<? super ScrollToTopEffect> continuation) {
        super(2, (Continuation) continuation);
        this.onSelect = (Function1<Intent2, Unit>) function1;
        this.visible = stateHolder;
    }

    public final Function1<AllMimezoViewModel.Intent2, Unit> onSelect;
    public final androidx.compose.runtime.State<Boolean> visible;

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // The copy shares the same state object, so every run reads the state's value at the
        // moment it executes, not at the moment the effect was built.
        return (Continuation)
                new ScrollToTopEffect(this.onSelect, this.visible, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // invoke is create followed by invokeSuspend with Unit, so each call runs the body on a
        // new instance.
        return ((ScrollToTopEffect) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in is a failure, so onSelect is never called after a
        // failed resumption.
        ResultKt.throwOnFailure(obj);
        // A false value at run time means nothing is sent, and this body does not check the state
        // again later.
        if (this.visible.getValue().booleanValue()) {
            this.onSelect.invoke(Intent2.LoadMore.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
