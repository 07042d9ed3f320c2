/*
 * Halves its integer argument, negating it first when direction is 1, and returns the result boxed
 * as an Integer.
 */
package app.ui.compose4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SignedHalfDivider2 extends Lambda
        implements Function1 {
    public final int direction;

    public SignedHalfDivider2(final int direction) {
        super(1);
        this.direction = direction;
    }

    @Override
    public final Object invoke(final Object p1) {
        final int it = ((Number) p1).intValue();
        int value;
        if (direction == 1) {
            // -Integer.MIN_VALUE overflows back to itself, so for that input the result is
            // -1073741824, not a positive number.
            value = -it / 2;
        } else {
            value = it / 2;
        }
        return value;
    }
}
