/*
 * Coroutine body run when the view resumes. It starts a separate LoadElmeLinAction coroutine in
 * the view model's viewModelScope and returns Unit at once, without waiting for that load. Because
 * the load belongs to viewModelScope, it is cancelled when the view model is cleared, not when
 * this body finishes.
 */
package wallet.topup;

import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.wallet.ui.topup.TopUpWalletDialogViewModel$onViewResumed$1", f = "TopUpWalletDialogViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnViewResumedSuspendLambda extends SuspendLambda implements Function2 {
    public final TopUpWalletViewModel viewModel;

    public OnViewResumedSuspendLambda(TopUpWalletViewModel viewModel, Continuation<? super OnViewResumedSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnViewResumedSuspendLambda(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Goes through create, so each invocation runs on a fresh instance and shares no state;
        // the first argument must be a CoroutineScope or null to pass the cast.
        return ((OnViewResumedSuspendLambda) (Object) create((CoroutineScope) obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, before any load is launched.
        ResultKt.throwOnFailure(result);
        TopUpWalletViewModel topUpWalletViewModel = viewModel;
        // The getClass() call only dereferences the view model: a null viewModel throws
        // NullPointerException here rather than inside the launched action.
        topUpWalletViewModel.getClass();
        LoadElmeLinAction pair = new LoadElmeLinAction(topUpWalletViewModel, null);
        // launch with the default context and start mode
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(topUpWalletViewModel),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pair
        );
        return Unit.INSTANCE;
    }
}
