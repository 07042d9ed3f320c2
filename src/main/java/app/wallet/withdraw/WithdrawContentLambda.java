/*
 * Composable body that reads the current withdraw state and the one-shot Effect holder from two
 * Compose states, then renders WithdrawActivityViewKt.WithdrawBottomSheet with them, the intent
 * handler and a retry callback. WithdrawErrorDialogLambda builds one as its surface content.
 */
package app.wallet.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.alvitec.android.wallet.ui.withdraw.WithdrawEffectHandler;

import mvi.OnceValueHolder;

import withdraw.WithdrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class WithdrawContentLambda extends Lambda implements Function2 {
    public final State<WithdrawViewModel.WithdrawState> balanceState;
    public final State<OnceValueHolder<WithdrawViewModel.Effect>> errorState;
    public final Function0<Unit> onRetry;
    public final Function1<WithdrawViewModel.WithdrawIntent, Unit> onAction;

    /**
     * The parameters are MutableState, but only the read-only State view is kept, since invoke
     * only reads them.
     */
    public WithdrawContentLambda(WithdrawEffectHandler handler, Function0<Unit> retry, MutableState<WithdrawViewModel.WithdrawState> stateHolder, MutableState<OnceValueHolder<WithdrawViewModel.Effect>> stateHolder2) {
        super(2);

        this.onAction = handler;
        this.onRetry = retry;
        this.balanceState = stateHolder;
        this.errorState = stateHolder2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both values are read during composition, so a write to either state makes Compose
            // run this body again with the new values.
            WithdrawViewModel.WithdrawState withdrawState = this.balanceState.getValue();
            OnceValueHolder<WithdrawViewModel.Effect> effectHolder = this.errorState.getValue();
            Function0<Unit> retry = this.onRetry;
            Function1<WithdrawViewModel.WithdrawIntent, Unit> action = this.onAction;
            // The cast back to WithdrawEffectHandler always succeeds because the constructor
            // accepts only that type; the changed mask is the constant 72, not one derived from
            // the incoming int.
            WithdrawActivityViewKt.WithdrawBottomSheet(withdrawState, effectHolder, (WithdrawEffectHandler) action, retry, composer, 72);
        }

        return Unit.INSTANCE;
    }
}
