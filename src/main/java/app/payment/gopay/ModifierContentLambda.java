/*
 * Composable content lambda that calls WalletScreens.showDivider with its captured Modifier and
 * two flag ints, taking the Composer from its first argument.
 */
package app.payment.gopay;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda extends Lambda implements Function2 {
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$changed1;

    public ModifierContentLambda(Modifier modifier, int flag, int mask2) {
        super(2);
        $modifier = modifier;
        $$changed = flag;
        $$changed1 = mask2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        // The argument order differs from the constructor: the adjusted first flags come first,
        // the second mask passes unchanged, and the modifier comes last. The int in the second
        // argument is discarded.
        WalletScreens.showDivider(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$changed1, (Composer) p1, $modifier);
        return Unit.INSTANCE;
    }
}
