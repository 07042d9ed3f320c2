/*
 * Kotlin zero-argument function whose invoke returns a fresh empty ArrayList on each call. The
 * shared static instance saves allocating the function object itself.
 */
package app.http;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrayListFactory extends Lambda implements Function0 {
    public static final ArrayListFactory instance = new ArrayListFactory(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ArrayList();
    }

    public ArrayListFactory(int arity) {
        super(arity);
    }
}
