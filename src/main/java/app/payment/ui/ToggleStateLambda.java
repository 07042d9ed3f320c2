package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateLambda extends ip.s_2 implements Function0 {
    public final a0.j0_2 $toggleState;

    public ToggleStateLambda(a0.j0_2 mutableState) {
        super(0);
        this.$toggleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        a0.j0_2 mutableState = this.$toggleState;
        // Flips the stored Boolean. The state must hold a non-null Boolean, or the unboxing
        // throws.
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        return Unit.a;
    }
}
