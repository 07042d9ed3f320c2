/*
 * Coroutine body that, once started, passes the shared ProfileAction.GoToReferral instance to the
 * held AccountViewModel's handleAction and finishes without suspending. create() makes a new
 * instance for a given continuation, invoke() creates one and immediately runs invokeSuspend with
 * Unit, and invokeSuspend checks its input for a failure first.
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

@DebugMetadata(c = "com.alvitec.android.account.account.AccountViewModel$onReferralClick$1", f = "AccountViewModel.kt", l = {}, m = "invokeSuspend")
public final class ReferralClickCoroutine extends SuspendLambda implements Function2 {
    public final AccountViewModel $viewModel;

    public ReferralClickCoroutine(AccountViewModel accountViewModel, Continuation<? super ReferralClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$viewModel = accountViewModel;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(Object value, @NotNull Continuation<?> continuation) {
        // A new instance per call, all pointing at the same view model.
        return (Continuation<Unit>) (Continuation) new ReferralClickCoroutine(this.$viewModel, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        // Casting the first argument to CoroutineScope throws ClassCastException for any other
        // type before the body runs.
        return ((ReferralClickCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On a failed result this throws and handleAction is skipped.
        ResultKt.throwOnFailure(result);
        // Uses the shared INSTANCE, unlike EvsaZaClickCoroutine, which builds a new GoToEvsaZa
        // each time.
        this.$viewModel.handleAction(ProfileAction.GoToReferral.INSTANCE);
        return Unit.INSTANCE;
    }
}
