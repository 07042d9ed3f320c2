/*
 * Wraps a boolean MutableState in a no-argument action chosen by mode. Mode 0 always sets the
 * state to true, so calling it again leaves it true. Any other mode flips the current value.
 */
package quran;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction extends Lambda implements Function0 {
    public final MutableState $state;
    public final int mode;

    public ToggleStateAction(MutableState mutableState, int mode) {
        super(0);
        this.mode = mode;
        this.$state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                MutableState mutableState = this.$state;
                Boolean bool = Boolean.TRUE;
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.$state;
                // The value is unboxed before it is negated, so a state holding null throws
                // NullPointerException instead of toggling.
                mutableState2.setValue(!((Boolean) mutableState2.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
