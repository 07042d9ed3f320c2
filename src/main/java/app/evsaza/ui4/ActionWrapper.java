/*
 * Zero-argument callback that runs the wrapped action, discards its result and returns Unit.
 */
package app.evsaza.ui4;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper extends Lambda implements Function0 {

    public final Function0 action;

    public ActionWrapper(Function0 function0) {
        super(0);
        action = function0;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
