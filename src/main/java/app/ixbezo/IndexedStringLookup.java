/*
 * Maps an index to the element that get returns for it on the captured $retryState.
 */
package app.ixbezo;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class IndexedStringLookup extends Lambda implements Function1 {
    public final Cq.b_2<String> $retryState;

    public IndexedStringLookup(Cq.b_2<String> immutableList) {
        super(1);
        this.$retryState = immutableList;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException here, and a non-Number throws
        // ClassCastException.
        int intValue = ((Number) obj).intValue();
        return this.$retryState.get(intValue);
    }
}
