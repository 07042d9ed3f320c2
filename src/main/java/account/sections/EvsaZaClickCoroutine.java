/*
 * Coroutine body that asks the held AccountViewModel to handle a new ProfileAction.GoToEvsaZa and
 * completes without suspending. create() builds a new instance bound to a continuation, invoke()
 * does that and runs invokeSuspend at once with Unit, and invokeSuspend rethrows any failure in
 * its input before dispatching.
 */
package account.sections;

import account.events.ProfileAction;
import com.alvitec.android.account.account.AccountViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.account.account.AccountViewModel$onEvsaZaClick$1", f = "AccountViewModel.kt", l = {}, m = "invokeSuspend")
public final class EvsaZaClickCoroutine extends SuspendLambda implements Function2 {
    public final AccountViewModel $viewModel;

    public EvsaZaClickCoroutine(AccountViewModel accountViewModel, Continuation<? super EvsaZaClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = accountViewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        // Each call gives a separate instance sharing the same view model, so one coroutine run
        // does not affect another.
        return (Continuation<Unit>) (Continuation) new EvsaZaClickCoroutine(this.$viewModel, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // The casts mean a first argument that is not a CoroutineScope throws ClassCastException
        // before the body runs.
        return ((EvsaZaClickCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when result holds a failure, so handleAction runs only on a successful start.
        ResultKt.throwOnFailure(result);
        this.$viewModel.handleAction(new ProfileAction.GoToEvsaZa());
        return Unit.INSTANCE;
    }
}
