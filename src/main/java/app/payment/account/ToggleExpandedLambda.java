/*
 * A no-argument handler that flips the Boolean held in a shared mutable state each time it runs.
 * Repeated calls therefore alternate between true and false, and every reader of that state sees
 * the new value.
 */
package app.payment.account;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ToggleExpandedLambda extends Lambda implements Function0 {
    public final MutableState<Boolean> $expanded$delegate;

    public ToggleExpandedLambda(MutableState<Boolean> mutableState) {
        super(0);
        this.$expanded$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
            MutableState<Boolean> $expanded$delegate = this.$expanded$delegate;
        // If the state held null, booleanValue would throw here.
        $expanded$delegate.setValue(!$expanded$delegate.getValue().booleanValue());
        return Unit.INSTANCE;
    }
}
