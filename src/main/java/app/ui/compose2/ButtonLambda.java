/*
 * Repeats PaymentSections.helpSection with the stored click callback and flags on whatever
 * composer it is invoked with.
 */
package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Function0<Unit> onClick;
    public final int flags;

    /**
     * The constructor takes flags first and the callback second, the reverse of the field order.
     */
    public ButtonLambda(int flags, Function0 function0) {
        super(2);
        this.onClick = function0;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on, so saved flags 0 reach updateChangedFlags as 1.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        PaymentSections.helpSection(this.onClick, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
