/*
 * Wraps a Function0 so that each invoke runs the stored action once and returns Unit.INSTANCE,
 * discarding whatever the action returned.
 */
package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallbackLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final Function0<Unit> action;

    public InvokeCallbackLambda(Function0<Unit> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0<Unit> action = this.action;
        action.invoke();
        return Unit.INSTANCE;
    }
}
