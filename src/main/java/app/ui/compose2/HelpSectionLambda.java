/*
 * Stores the arguments of PaymentSections.helpButton, which are a constraint layout scope, two
 * references, a callback and flags. It calls helpButton with them when invoked with a composer.
 * The call sets bit 0 of the saved flags and passes them through updateChangedFlags.
 */
package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HelpSectionLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final androidx.constraintlayout.compose.ConstraintLayoutScope state;
    /**
     * TopUpHelpContent passes the button's own reference in this position and the info text's
     * reference in the next one.
     */
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference first;
    public final androidx.constraintlayout.compose.ConstrainedLayoutReference second;
    /**
     * Passed on to helpButton unchanged; this lambda never invokes it itself.
     */
    public final Function0<Unit> onDismiss;
    public final int flags;

    public HelpSectionLambda(androidx.constraintlayout.compose.ConstraintLayoutScope state, androidx.constraintlayout.compose.ConstrainedLayoutReference first, androidx.constraintlayout.compose.ConstrainedLayoutReference second, Function0<Unit> onDismiss, int flags) {
        super(2);
        this.state = state;
        this.first = first;
        this.second = second;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is always added, so saved flags 8 become 9 before updateChangedFlags.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        androidx.constraintlayout.compose.ConstraintLayoutScope scope = this.state;
        androidx.constraintlayout.compose.ConstrainedLayoutReference firstRef = this.first;
        androidx.constraintlayout.compose.ConstrainedLayoutReference secondRef = this.second;
        Function0<Unit> onDismiss = this.onDismiss;
        PaymentSections.helpButton(scope, firstRef, secondRef, onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
