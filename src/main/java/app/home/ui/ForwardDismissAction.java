/*
 * Adapts action into a Kotlin Lambda. Each invoke calls action exactly once and returns Unit, and
 * the class holds no other state.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForwardDismissAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function0<Unit> action;

    public ForwardDismissAction(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
