/*
 * Helper that builds a kotlin Pair from its two arguments, keeping their order.
 */
package core.util;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class PairUtilsKt {
    @NotNull
    public static final <A, B> Pair<A, B> pairOf(A a, B b) {
        return new Pair<>(a, b);
    }
}
