/*
 * Reads the captured ValueState each time it is invoked and returns the value boxed as a Float, so
 * callers see the latest value rather than one fixed at construction.
 */
package donation.streak.paymentstatus;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import values.ValueState;

public final class FloatValueLambda extends Lambda implements Function0 {
    public final ValueState $fontSize;

    public FloatValueLambda(ValueState valueState) {
        super(0);
        this.$fontSize = valueState;
    }

    @Override
    public final Object invoke() {
        // Any Number is accepted and converted; for example, an Integer 14 becomes 14.0f.
        return Float.valueOf(((Number)this.$fontSize.getValue()).floatValue());
    }
}
