/*
 * One-argument function that ignores its argument and returns null; the static instance is a
 * shared copy with arity 1.
 */
package donation.status.compose;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NoOpLambda extends Lambda implements Function1 {
    public static final NoOpLambda instance = new NoOpLambda(1);

    @Override
    public final Object invoke(Object obj) {
        return null;
    }

    public NoOpLambda(int arity) {
        super(arity);
    }
}
