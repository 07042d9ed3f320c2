/*
 * Flips the Boolean held in a MutableState on each call, so false becomes true and true becomes
 * false. The state must already hold a Boolean, or the cast or unboxing fails.
 */
package app.payment.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final androidx.compose.runtime.MutableState $toggleState;

    public ToggleStateLambda(androidx.compose.runtime.MutableState mutableState) {
        super(0);
        this.$toggleState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.$toggleState;
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        return Unit.INSTANCE;
    }
}
