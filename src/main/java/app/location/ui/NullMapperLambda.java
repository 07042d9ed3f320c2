/*
 * A shared stateless Function1, reached through INSTANCE, for places that need a mapper yielding
 * no value.
 */
package app.location.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NullMapperLambda extends Lambda implements Function1 {
    /**
     * It is built with arity 1 to match Function1, though the public constructor accepts any arity
     * value.
     */
    public static final NullMapperLambda INSTANCE = new NullMapperLambda(1);

    // Maps every input to null.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        return null;
    }

    public NullMapperLambda(int arity) {
        super(arity);
    }
}
