/*
 * Reads $progressState each time it is invoked and returns the value as a Float. The value is
 * taken at call time, not at construction.
 */
package app.payment.ui;

import kotlin.jvm.functions.Function0;

public final class ProgressFloatLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final L3.c_2 $progressState;

    public ProgressFloatLambda(L3.c_2 progressState) {
        super(0);
        this.$progressState = progressState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Float.valueOf(((Number) this.$progressState.getValue()).floatValue());
    }
}
