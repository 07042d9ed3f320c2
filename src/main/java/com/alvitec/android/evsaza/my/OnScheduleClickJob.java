/*
 * Coroutine body started for a schedule item click. It records an ItemClicked tracking action for
 * the item's type, then calls the view model's getScheduleList with a GoToScheduleDetail effect
 * carrying the clicked position. It never suspends, so a single invokeSuspend call runs it to
 * completion.
 */
package com.alvitec.android.evsaza.my;

import com.alvitec.commonmodel.evsaza.EvsaZaType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.evsaza.my.MyEvsaZaAllViewModel$onScheduleClick$1", f = "MyEvsaZaAllViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnScheduleClickJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int $position;
    public final EvsaZaType $type;
    public final MyEvsaZaAllViewModel this$0;

    public OnScheduleClickJob(MyEvsaZaAllViewModel myEvsaZaAllViewModel, EvsaZaType evsaZaType, int i, Continuation<? super OnScheduleClickJob> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = myEvsaZaAllViewModel;
        this.$type = evsaZaType;
        this.$position = i;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Copies the captured view model, type and position into a fresh instance, so each start
        // gets its own state.
        return (Continuation<Unit>) (Continuation) new OnScheduleClickJob(this.this$0, this.$type, this.$position, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a new instance through create and runs it at once, with Unit as the resume value.
        return ((OnScheduleClickJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        // The suspended marker is fetched but never returned, because nothing here suspends.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any tracking or list
        // request happens.
        ResultKt.throwOnFailure(obj);
        // Tracking runs first, so the click is recorded even if getScheduleList then throws.
        this.this$0.trackMyEvsaZa.trackAction(new EvsaZaTrackerScreen.Action.ItemClicked(this.$type));
        this.this$0.getScheduleList(new MyEvsaZaAllViewModel.ViewEffect.GoToScheduleDetail(this.$position));
        return Unit.INSTANCE;
    }
}
