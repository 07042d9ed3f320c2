/*
 * Restart block that re-renders SummaryComposablesKt.PaymentInstructionSection from captured
 * state: a QrisTippingInfoItemViewModel, enabled and expanded flags, an action callback and a
 * dismiss callback. It adds no logic beyond forwarding these values together with the composer it
 * receives.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import com.alvitec.android.payment.summary.instructions.PaymentInstructionAction;

import app.payment.item.QrisTippingInfoItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class InstructionsFullRenderer extends Lambda implements Function2 {
    public final QrisTippingInfoItemViewModel $state;
    public final boolean $enabled;
    public final boolean $expanded;
    public final Function1<PaymentInstructionAction, Unit> $onClick;
    public final Function0<Unit> $onDismiss;
    public final int $$changed;

    public InstructionsFullRenderer(QrisTippingInfoItemViewModel state, boolean enabled, boolean expanded, Function1<? super PaymentInstructionAction, Unit> onClick, Function0<Unit> onDismiss, int changed) {
        super(2);
        this.$state = state;
        this.$enabled = enabled;
        this.$expanded = expanded;
        // This cast is unchecked and does no runtime test. A callback that accepts a supertype of
        // PaymentInstructionAction can take any action later passed through the narrowed field.
        this.$onClick = (Function1<PaymentInstructionAction, Unit>) onClick;
        this.$onDismiss = onDismiss;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // enabled comes before expanded in both the constructor and this call. Both are booleans,
        // so swapping them would compile without error. The captured $$changed, lowest bit set,
        // replaces the flags given to invoke.
        SummaryComposablesKt.PaymentInstructionSection(this.$state, this.$enabled, this.$expanded, this.$onClick, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
