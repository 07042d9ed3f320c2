/*
 * Single-argument function that ignores its input and returns null for every value, shared through
 * the INSTANCE singleton.
 */
package app.payment.instructions;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NullCallback extends Lambda implements Function1 {
    public static final NullCallback INSTANCE = new NullCallback(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return null;
    }

    public NullCallback(int arity) {
        super(arity);
    }
}
