/*
 * Adapts a typed Boolean callback to the raw Function1 interface: invoke casts its argument to
 * Boolean, unboxes it, hands the same object to the callback and always returns Unit.
 */
package app.messagelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanValueForwarder extends Lambda implements Function1 {

    /**
     * Stored with an unchecked cast from the wildcard type; a non-Boolean argument to invoke fails
     * with ClassCastException before this is called.
     */
    public final Function1<Boolean,Unit> callback;

    public BooleanValueForwarder(Function1<? super Boolean, Unit> callback) {
        super(1); //1 argument
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    @Override
    public final Object invoke(Object p1) {

        Boolean value = (Boolean) p1;
        // unboxing fails fast on a null argument
        value.booleanValue();
        this.callback.invoke(value);
        return Unit.INSTANCE;
    }
}
