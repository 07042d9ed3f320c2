/*
 * A two-argument Compose restart callback that redraws LoadingState. Its only captured data is the
 * changed flags, which are sent with the lowest bit set.
 */
package com.alvitec.android.explore.view;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ExploreComposableWrapperC extends Lambda implements Function2 {
    public final int changed;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        ExploreScreenKt.LoadingState(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public ExploreComposableWrapperC(int changed) {
        super(2);
        this.changed = changed;
    }
}
