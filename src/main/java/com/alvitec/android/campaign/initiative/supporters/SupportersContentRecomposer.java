/*
 * Stores one supporters state and the changed flags from one call of SupporterList, so that list
 * can be composed again with the same state. The int invoke discards the flags it is given and
 * passes the stored flags after updating them. The boxed invoke only unboxes the Integer and
 * returns Unit.
 */
package com.alvitec.android.campaign.initiative.supporters;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SupportersContentRecomposer extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final SupportersViewModel.SupportersState $uiState;
    public final int $$changed;

    public SupportersContentRecomposer(SupportersViewModel.SupportersState supportersState, int i) {
        super(2);
        this.$uiState = supportersState;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Recompose with the flags captured when this scope was created
        SupportersScreenKt.SupporterList(this.$uiState, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
