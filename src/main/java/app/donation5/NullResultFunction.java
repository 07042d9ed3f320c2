/*
 * One-argument Kotlin function that ignores its input and always returns null; the single INSTANCE
 * is built with arity 1 to match Function1.
 */
package app.donation5;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction extends Lambda implements Function1 {
    public static final NullResultFunction INSTANCE = new NullResultFunction(1);

    public NullResultFunction(int i5) {
        super(i5);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return null;
    }
}
