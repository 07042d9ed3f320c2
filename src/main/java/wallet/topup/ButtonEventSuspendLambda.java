/*
 * Coroutine body that reports the fragment's payment source to its view model. It reads the
 * fragment's fromSource value and converts it with the companion's pageSourceOf. It then sends the
 * result as a PaymentSourceChanged intent, never suspends and finishes with Unit.
 */
package wallet.topup;

import app.di.component.PaymentDetails;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

@DebugMetadata(c = "com.alvitec.android.wallet.ui.topup.TopUpWalletDialogFragment$configureButtonEvent$1$7", f = "TopUpWalletDialogFragment.kt", l = {}, m = "invokeSuspend")
public final class ButtonEventSuspendLambda extends SuspendLambda implements Function2 {
    public final TopUpWalletFragment fragment;

    public ButtonEventSuspendLambda(TopUpWalletFragment captured, Continuation<? super ButtonEventSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = captured;
    }

    // Each start builds a fresh instance bound to the new continuation and keeps the captured
    // fragment; the first argument is ignored.
    @Override
    @NotNull
    public final Continuation<Unit> create(Object unit, @NotNull Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ButtonEventSuspendLambda(fragment, (Continuation) continuation);
    }

    // The first argument is cast to Unit, so it must be Unit or null; anything else raises
    // ClassCastException before the body runs.
    @Override
    public final Object invoke(Object o, Object o2) {
        return ((ButtonEventSuspendLambda) (Object) create((Unit) o, (Continuation<?>) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so no intent is sent in
        // that case.
        ResultKt.throwOnFailure(obj);
        TopUpWalletFragment.Companion companion = TopUpWalletFragment.Companion;
        // The value of fromSource is cast to PaymentDetails, and a value of any other type fails
        // at this point.
        PaymentDetails paymentSource = (PaymentDetails) this.fragment.fromSource.getValue();
        fragment.sendIntent(new TopUpWalletViewModel.TopUpIntent.PaymentSourceChanged(companion.pageSourceOf(paymentSource)));
        return Unit.INSTANCE;
    }
}
