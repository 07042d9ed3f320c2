/*
 * Coroutine body for the activation view model's reload-plan-detail click, and it does no
 * suspending work of its own. invokeSuspend passes the view model's viewModelScope, two nulls, a
 * new DisplayElmeLinDetailContinuation and the number 3 to BuildersKt.c, then returns Unit. create
 * must run before invokeSuspend, because only create binds the body to a continuation; invoke does
 * both steps in that order.
 */
package elmelin.activation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.ViewModelKt;

import com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel;
import com.alvitec.android.wallet.ui.elmelin.activation.DisplayElmeLinDetailContinuation;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.wallet.ui.elmelin.activation.ElmeLinActivationViewModel$onReloadPlanDetailClick$1", f = "ElmeLinActivationViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReloadPlanDetailCoroutine extends SuspendLambda implements Function2 {
    public final ElmeLinActivationViewModel viewModel;

    public ReloadPlanDetailCoroutine(ElmeLinActivationViewModel elmeLinActivationViewModel, Continuation<? super ReloadPlanDetailCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.viewModel = elmeLinActivationViewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation2) {
        // The incoming first argument is ignored, so the new instance carries only the view model
        // and the given continuation.
        return (Continuation<Unit>) (Continuation) new ReloadPlanDetailCoroutine(this.viewModel, (Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to CoroutineScope, so an argument of any other type throws
        // ClassCastException.
        return ((ReloadPlanDetailCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resumed value is a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        ElmeLinActivationViewModel elmeLinActivationViewModel = this.viewModel;
        BuildersKt.c(ViewModelKt.getViewModelScope(elmeLinActivationViewModel), null, null, new DisplayElmeLinDetailContinuation(elmeLinActivationViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
