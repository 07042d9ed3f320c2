/*
 * Shared single-argument function that returns the int value of its Number argument multiplied by
 * -1, boxed as an Integer; for example 5 gives -5. Integer.MIN_VALUE comes back unchanged because
 * the product overflows.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class NegateIntFunction extends Lambda implements Function1 {
    public static final NegateIntFunction INSTANCE = new NegateIntFunction(1);

    public NegateIntFunction(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return Integer.valueOf(((Number) obj).intValue() * (-1));
    }
}
