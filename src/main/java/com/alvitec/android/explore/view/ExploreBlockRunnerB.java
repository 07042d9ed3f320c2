/*
 * Same adapter shape as ExploreBlockRunnerA: each invoke runs the stored block once and returns
 * Unit. Exceptions from the block are not caught.
 */
package com.alvitec.android.explore.view;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExploreBlockRunnerB extends Lambda implements Function0 {
    public final Function0<Unit> block;

    @Override
    public final Object invoke() {
        block.invoke();
        return Unit.INSTANCE;
    }

    public ExploreBlockRunnerB(Function0<Unit> block) {
        super(0);
        this.block = block;
    }
}
