/*
 * Composable content lambda that captures only a flags int. invoke calls
 * WalletScreens.showWalletCard with the Composer from its first argument and those flags, with the
 * lowest bit set, passed through updateChangedFlags.
 */
package app.payment.gopay;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatelessContentLambda extends Lambda implements Function2 {
    public final int $$changed;

    public StatelessContentLambda(int flag) {
        super(2);
        $$changed = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        WalletScreens.showWalletCard((Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
