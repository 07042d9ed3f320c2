/*
 * Zero-argument callback whose behaviour depends on a mode int. Mode 0 hands a fixed event to a
 * one-argument handler; every other mode runs a no-argument handler.
 */
package app.campaign.ui;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CallbackLambda extends Lambda implements Function0 {

    /**
     * This is a mode selector for invoke, not Compose changed flags. Only the value 0 is handled
     * specially.
     */
    public final int $$changed;
    /**
     * Held as a plain Function so that one field can carry either arity; invoke casts it according
     * to the mode.
     */
    public final Function $callback;

    public CallbackLambda(Function function, int i) {
        super(0);
        this.$$changed = i;
        this.$callback = function;
    }

    @Override
    public final Object invoke() {
        // Mode 0 needs a Function1, which receives RetryPageClick.INSTANCE. Any other value
        // needs a Function0. A mismatch throws ClassCastException.
        switch (this.$$changed) {
            case 0:
                RetryPageClick updater = RetryPageClick.INSTANCE;
                ((Function1) this.$callback).invoke(updater);
                return Unit.INSTANCE;
            default:
                ((Function0) this.$callback).invoke();
                return Unit.INSTANCE;
        }
    }
    
}
