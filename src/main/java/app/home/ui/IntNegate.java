/*
 * Negates a Number's int value, so 5 becomes -5, while Integer.MIN_VALUE overflows and stays
 * Integer.MIN_VALUE.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IntNegate extends Lambda implements Function1 {
    public static final IntNegate INSTANCE = new IntNegate(1);

    @Override
    public final Object invoke(Object obj) {
        return Integer.valueOf(-((Number) obj).intValue());
    }

    public IntNegate(int i) {
        super(i);
    }
}
