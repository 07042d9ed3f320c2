/*
 * Adapts action into a Kotlin Lambda. Each invoke calls action once and returns Unit, and the
 * class keeps no other state.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardClickAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function0<Unit> action;

    public ForwardClickAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
