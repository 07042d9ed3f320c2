/*
 * Draws TopUpButton for one loaded wallet row as a two-argument composable function that takes a
 * Composer and an int. The row and both click handlers are fixed at construction. Each invoke
 * passes the same three values on, together with flags derived from the stored int, so every call
 * draws the same button setup.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.doa.ScreenState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionRowLambda extends Lambda implements Function2 {
    public final ScreenState.WalletDisplayState.LoadedState row;
    public final Function0<Unit> onPrimary;
    public final Function0<Unit> onSecondary;
    /**
     * Changed flags from the creating call. They are kept so each redraw can hand them to
     * TopUpButton again.
     */
    public final int flags;

    /**
     * The first function is the primary action and the second the secondary; both reach TopUpButton
     * in that order.
     */
    public ActionRowLambda(ScreenState.WalletDisplayState.LoadedState loadedState, Function0 function, Function0 function1, int i) {
        super(2);
        this.row = loadedState;
        this.onPrimary = function;
        this.onSecondary = function1;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int given to invoke is read and dropped. Only the stored flags, with bit 0 forced
        // on, go through updateChangedFlags, so a stored 0 becomes 1 and a stored 4 becomes 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function0<Unit> secondary = this.onSecondary;
        HomeTopUpSectionsKt.TopUpButton(this.row, this.onPrimary, secondary, composer, changed);
        return Unit.INSTANCE;
    }
}
