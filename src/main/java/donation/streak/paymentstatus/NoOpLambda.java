/*
 * Zero-argument function that does nothing and returns Unit; the static initializer builds the
 * single shared INSTANCE once.
 */
package donation.streak.paymentstatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function0 {
    public static final NoOpLambda INSTANCE;

    static {
        NoOpLambda noOpLambda = new NoOpLambda(0);
        INSTANCE = noOpLambda;
    }

    public NoOpLambda(int i) {
        // The int is passed to Lambda as the arity; INSTANCE uses 0, matching Function0.
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
