/*
 * Zero-arity Kotlin function object: invoke hands back a new empty ArrayList on every call, and
 * the static instance is the reusable function.
 */
package app.http;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArrayListSupplier extends Lambda implements Function0 {
    public static final ArrayListSupplier instance = new ArrayListSupplier(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new ArrayList();
    }

    public ArrayListSupplier(int arity) {
        super(arity);
    }
}
