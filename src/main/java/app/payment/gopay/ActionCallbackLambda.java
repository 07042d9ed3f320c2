/*
 * Wraps a no-argument function so that calling this lambda runs it and returns Unit, discarding
 * whatever the wrapped function produced.
 */
package app.payment.gopay;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallbackLambda extends Lambda implements Function0 {
    public final Function0 $action;

    public ActionCallbackLambda(Function0 function) {
        super(0);
        $action = function;
    }

    @Override
    public final Object invoke() {
        $action.invoke();
        return Unit.INSTANCE;
    }
}
