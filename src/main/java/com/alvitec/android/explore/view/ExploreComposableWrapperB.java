/*
 * Identical in shape to ExploreComposableWrapperA, but it redraws ExploreCampaignList. It ignores
 * the passed changed value and sends the captured flags with bit 1 set.
 */
package com.alvitec.android.explore.view;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ExploreComposableWrapperB extends Lambda implements Function2 {
    public final ExploreViewModel.ExploreState content;
    public final Function1<ExploreAction, Unit> onEvent;
    public final int changed;

    public ExploreComposableWrapperB(ExploreViewModel.ExploreState content, ExploreActionHandler onEvent, int changed) {
        super(2);
        this.content = content;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // A captured value of 0 becomes 1 here, then goes through updateChangedFlags before
        // reaching ExploreCampaignList.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ExploreActionHandler onEvent = (ExploreActionHandler) this.onEvent;
        ExploreScreenKt.ExploreCampaignList(content, onEvent, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
