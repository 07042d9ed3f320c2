/*
 * Wraps a Function0: each call runs the wrapped action once, drops its result and returns Unit.
 */
package app.help.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeActionTwo extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function0 action;

    public InvokeActionTwo(Function0 function0) {
        super(0);
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
