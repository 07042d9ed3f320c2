/*
 * A one-argument Kotlin lambda that halves an integer, negating it first when direction is 1.
 */
package app.ui.compose4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class SignedHalfDivider extends Lambda
        implements Function1 {
    public final int direction;

    public SignedHalfDivider(final int direction) {
        super(1);
        this.direction = direction;
    }

    @Override
    public final Object invoke(final Object p1) {
        final int it = ((Number) p1).intValue();
        int value;
        if (direction == 1) {
            // Java division truncates toward zero, so 5 gives -2 and -5 gives 2; any other
            // direction gives plain halving, 5 to 2.
            value = -it / 2;
        } else {
            value = it / 2;
        }
        return value;
    }
}
