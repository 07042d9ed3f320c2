/*
 * Click action that flips an observable boolean and then runs a callback, so a callback that reads
 * the state sees the new checked value.
 */
package app.donation.tortevex;

import state.ObservableValue;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAndCallbackAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> $onClick;
    public final ObservableValue $checkedState$delegate;

    /**
     * The state comes first and the callback second, the reverse of the order the fields are
     * assigned in.
     */
    public ToggleAndCallbackAction(ObservableValue mutableState$delegate, Function0<Unit> function0) {
        super(0);
        this.$onClick = function0;
        this.$checkedState$delegate = mutableState$delegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The stored value must be a non-null Boolean; anything else makes the cast or the
        // unboxing throw before the callback runs.
        this.$checkedState$delegate.setValue(!((Boolean) this.$checkedState$delegate.getValue()).booleanValue());
        this.$onClick.invoke();
        return Unit.INSTANCE;
    }
}
