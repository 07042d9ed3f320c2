/*
 * Lays out the impact items as a lazy grid with two fixed columns. It uses the grid scroll state
 * captured from the caller and fills the cells through an ImpactGridBuilder made from the view
 * state and a spacing value. The outer padding and both the horizontal and vertical gaps all take
 * the single Dimens.spacing value. The captured $spacing is only handed on to the builder and does
 * not affect the grid's own padding or gaps.
 */
package com.alvitec.android.campaign.initiative.impact;

import J.GridCells;
import J.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import H.Arrangement;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;

import ui.theme2.Dimens;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImpactGridContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final LazyGridState $fieldValue;
    public final InitiativeImpactViewModel.ViewState $uiState;
    public final float $spacing;

    public ImpactGridContent(LazyGridState $fieldValue, InitiativeImpactViewModel.ViewState $uiState, float $spacing) {
        super(2);
        this.$fieldValue = $fieldValue;
        this.$uiState = $uiState;
        this.$spacing = $spacing;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Nothing changed and the composer may skip: reuse the previous output
        if (($changed & 11) == 2 && $composer.h()) {
            $composer.D();
        } else {
            float spacingGrid = Dimens.spacing;
            // The scroll state is passed in rather than created here, so the code that built this
            // lambda owns the scroll position and can read it.
            LazyGridState impactGridContent = this.$fieldValue;
            InitiativeImpactViewModel.ViewState uiState = this.$uiState;
            float spacing = this.$spacing;
            // Two-column grid, padded and spaced evenly in both directions
            LazyGridKt.a(new GridCells.Fixed(2), PaddingKt.f(SizeKt.c, spacingGrid), impactGridContent, null, false, Arrangement.g(spacingGrid), Arrangement.g(spacingGrid), null, false, new ImpactGridBuilder(uiState, spacing), $composer, 0, 408);
        }
    }
}
