/*
 * A shared one-argument function that turns an integer index into a text tag by appending a fixed
 * suffix.
 */
package com.alvitec.android.explore.view;


import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class ExploreLoadingTagMapper extends Lambda implements Function1 {
    /**
     * Created once with arity 1 and reused, since the function keeps no state of its own.
     */
    public static final ExploreLoadingTagMapper instance = new ExploreLoadingTagMapper(1);

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Number. Index 3 becomes "3-explore-campaign-loading".
        return ((Number) o).intValue() + "-explore-campaign-loading";
    }

    /**
     * arity is handed to Lambda unchanged.
     */
    public ExploreLoadingTagMapper(int arity) {
        super(arity);
    }
}
