/*
 * A two-argument Compose restart callback that redraws ExploreContent with the captured state and
 * handler. The incoming changed argument is unboxed but not used. Instead, the captured changed
 * flags are passed with their lowest bit forced on.
 */
package com.alvitec.android.explore.view;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ExploreComposableWrapperA extends Lambda implements Function2 {
    public final ExploreViewModel.ExploreState content;
    public final Function1<ExploreAction, Unit> onEvent;
    public final int changed;

    public ExploreComposableWrapperA(ExploreViewModel.ExploreState content, ExploreActionHandler onEvent, int changed) {
        super(2);
        this.content = content;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // OR-ing in 1 sets the lowest bit before the flags are normalised, so captured flags of 4
        // become 5 before updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ExploreActionHandler onEvent = (ExploreActionHandler) this.onEvent;
        ExploreScreenKt.ExploreContent(content, onEvent, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
