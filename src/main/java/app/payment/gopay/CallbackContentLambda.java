/*
 * Composable content lambda that calls WalletScreens.showEmptyState again with its captured
 * dismiss callback and flags, taking the Composer from its first argument.
 */
package app.payment.gopay;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallbackContentLambda extends Lambda implements Function2 {
    public final Function0<Unit> $onDismiss;
    public final int $$changed;

    public CallbackContentLambda(int flag, Function0 function) {
        super(2);
        $onDismiss = function;
        $$changed = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // The int in the second argument is unboxed but not used. The stored flags get their
        // lowest bit set and then pass through updateChangedFlags.
        WalletScreens.showEmptyState($onDismiss, (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
