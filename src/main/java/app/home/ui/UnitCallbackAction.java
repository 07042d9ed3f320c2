/*
 * Wraps a zero-argument callback, calls it on each invoke and then returns Unit.INSTANCE,
 * discarding whatever the callback returned.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackAction extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public UnitCallbackAction(Function0<Unit> function0) {
        super(0);
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
