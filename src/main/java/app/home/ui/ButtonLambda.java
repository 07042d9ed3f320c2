/*
 * Wraps one click handler so that, when invoked with a Composer, it draws TopUpActionCard with
 * that handler and flags derived from the stored int.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ButtonLambda extends Lambda implements Function2 {
    public final Function0<Unit> onClick;
    public final int flags;

    /**
     * Arguments arrive as flags first and handler second, the reverse of the field order. Both are
     * stored as given without any checks.
     */
    public ButtonLambda(int i, Function0 function) {
        super(2);
        this.onClick = function;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The caller's int is ignored; TopUpActionCard gets the captured flags with bit 0 set, so 2
        // becomes 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        HomeTopUpSectionsKt.TopUpActionCard(this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
