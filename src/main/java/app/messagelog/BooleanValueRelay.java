/*
 * Wraps a Boolean callback as a raw one-argument Function1: invoke casts the argument to Boolean,
 * checks it by unboxing, forwards it and returns Unit.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanValueRelay extends Lambda implements Function1 {

    public final Function1<Boolean, Unit> callback;

    public BooleanValueRelay(Function1<? super Boolean, Unit> callback) {
        super(1);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Object invoke(Object input) {
        // A non-Boolean argument throws ClassCastException here, so the callback never sees it.
        Boolean value = (Boolean) input;
        // unboxing fails fast on a null argument
        value.booleanValue();
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
