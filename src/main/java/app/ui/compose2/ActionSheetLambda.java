/*
 * Holds the six arguments of PaymentSummary.paymentDetailsCard and repeats that call when invoked
 * with a composer, so the card can be composed again from the saved values. The constructor only
 * stores them. invoke casts its first argument to Composer and builds the flag value from the
 * saved flags, so the caller's second argument does not change the result.
 */
package app.ui.compose2;

import androidx.compose.ui.Modifier;

import app.payment.item.VirtualAccountTippingInfoItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionSheetLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final Modifier modifier;
    public final VirtualAccountTippingInfoItemViewModel state;
    public final boolean enabled;
    public final Function0<Unit> onClick;
    public final Function0<Unit> onDismiss;
    public final int flags;

    public ActionSheetLambda(Modifier modifier,
                             VirtualAccountTippingInfoItemViewModel state,
                             boolean enabled,
                             Function0 onClick,
                             Function0 onDismiss,
                             int flags
    ) {
        super(2);
        this.modifier = modifier;
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of the saved flags is always set before updateChangedFlags; for example, saved
        // flags 4 arrive as 5.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        VirtualAccountTippingInfoItemViewModel state = this.state;
        boolean enabled = this.enabled;
        PaymentSummary.paymentDetailsCard(modifier, state, enabled, onClick, onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
