package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays helpButton with the scope, two references and callback it captured.
 */
public final class HelpSectionLambda extends ip.s_2 implements Function2 {
    public final l1.o_2 state;
    public final l1.f_2 first;
    public final l1.f_2 second;
    public final Function0<Unit> onDismiss;
    public final int flags;

    public HelpSectionLambda(l1.o_2 state, l1.f_2 first, l1.f_2 second, Function0<Unit> onDismiss, int flags) {
        super(2);
        this.state = state;
        this.first = first;
        this.second = second;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        a0.l_2 composer = (a0.l_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is always set on the stored flags.
        int updatedFlags = K8.g_2.j(this.flags | 1);
        l1.o_2 scope = this.state;
        l1.f_2 firstRef = this.first;
        l1.f_2 secondRef = this.second;
        Function0<Unit> onDismiss = this.onDismiss;
        PaymentSections.helpButton(scope, firstRef, secondRef, onDismiss, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
