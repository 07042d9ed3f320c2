/*
 * Supplies the current wall-clock time in milliseconds, read fresh on every call and boxed as a
 * Long, through one shared instance.
 */
package app.chat.clock;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ClockSupplier extends Lambda implements Function0 {

    public static final ClockSupplier INSTANCE = new ClockSupplier(0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public ClockSupplier(int arity) {
        super(arity);
    }
}
