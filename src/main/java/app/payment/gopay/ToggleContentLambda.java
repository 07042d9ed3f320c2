/*
 * Composable content lambda that calls WalletScreens.showLinkedContent with a captured
 * DigitalWalletItemState, event handler and boolean, using the Composer from its first argument.
 */
package app.payment.gopay;

import androidx.compose.runtime.Composer;

import digitalwallet.mvi.DigitalWalletItemState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda extends Lambda implements Function2 {
    public final DigitalWalletItemState $state;
    public final boolean $statusTransition;
    public final Function1<InboxScreenEvent, Unit>  $onEvent;
    public final int $$changed;

    /**
     * The constructor order (state, handler, boolean, flags) matches the call in invoke, except
     * that invoke inserts the Composer before the flags.
     */
    public ToggleContentLambda(DigitalWalletItemState state, Function1 function, boolean state2, int flag) {
        super(2);
        $state = state;
        $onEvent = function;
        $statusTransition = state2;
        $$changed = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // The flags get their lowest bit set before updateChangedFlags. The second argument is
        // unboxed and ignored.
        WalletScreens.showLinkedContent($state, $onEvent, $statusTransition, (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
