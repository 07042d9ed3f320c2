/*
 * Wraps a Unit-returning block as a Function0. Each invoke runs the block exactly once and returns
 * Unit, and any exception from the block propagates unchanged.
 */
package com.alvitec.android.explore.view;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExploreBlockRunnerA extends Lambda implements Function0 {
    public final Function0<Unit> block;

    @Override
    public final Object invoke() {
        block.invoke();
        return Unit.INSTANCE;
    }

    public ExploreBlockRunnerA(Function0<Unit> block) {
        super(0);
        this.block = block;
    }
}
