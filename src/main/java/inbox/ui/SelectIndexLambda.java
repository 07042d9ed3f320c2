/*
 * Click callback that writes the captured tab index into the shared CounterState, so any
 * composable reading that state sees the new selection.
 */
package inbox.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import state.CounterState;

public final class SelectIndexLambda extends Lambda implements Function0 {
    public final int $index;
    public final CounterState $state;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$state.setIntValue(this.$index);
        return Unit.INSTANCE;
    }

    public SelectIndexLambda(int index, CounterState counterState) {
        super(0);
        this.$index = index;
        this.$state = counterState;
    }
}
