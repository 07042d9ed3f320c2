/*
 * Holds the coroutine body run when the detail view model's view is created. It captures the view
 * model and an int flag, starts a separate schedule-loading coroutine in the view model's scope,
 * and finishes at once without suspending. The coroutine runtime calls create for a fresh copy and
 * then invokeSuspend on it.
 */
package app.evsaza.detail;

import coroutines.BuildersKt;

import kotlin.ResultKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel;
import com.alvitec.android.evsaza.my.detail.LoadScheduleDetailCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

@DebugMetadata(c = "com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailViewModel$onViewCreated$1", f = "MyEvsaZaDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class ViewCreatedSuspendLambda extends SuspendLambda implements Function2 {
    // Passed unchanged to the loading coroutine, which alone decides what it means.
    public final int showHeaderTable;
    public final MyEvsaZaDetailViewModel viewModel;

    public ViewCreatedSuspendLambda(MyEvsaZaDetailViewModel viewModel, int showHeaderTable, Continuation<? super ViewCreatedSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.showHeaderTable = showHeaderTable;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        // Copies the captured view model and flag into a new instance so each run has its own
        // continuation state; the first argument is ignored.
        return (Continuation<Unit>) (Continuation) new ViewCreatedSuspendLambda(this.viewModel, this.showHeaderTable, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy with Unit as the resume value, so calling this lambda twice starts two
        // loads.
        return ((ViewCreatedSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any work is started.
        ResultKt.throwOnFailure(obj);
        MyEvsaZaDetailViewModel viewModel = this.viewModel;
        // mask 3: default context and default start
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadScheduleDetailCoroutine(viewModel, this.showHeaderTable, null), 3);
        // Returns before the launched load finishes; that load lives in the view model scope and
        // ends when the scope is cancelled, not with this coroutine.
        return Unit.INSTANCE;
    }
}
