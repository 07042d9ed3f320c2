/*
 * Passes a click through to the wrapped callback only if the state fixed at construction is
 * ENABLE. Other states skip it silently, and Unit is returned in every case.
 */
package app.ui.theme;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnableCustomAction extends Lambda implements Function0 {
    public final ButtonState $state;
    public final Function0<Unit> $onClick;

    public EnableCustomAction(ButtonState state, Function0<Unit> onClick) {
        super(0);
        this.$state = state;
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke() {
        if (this.$state == ButtonState.ENABLE) {
            this.$onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
