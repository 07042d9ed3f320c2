/*
 * Re-runs showFundErrorBanner with the Modifier, click callback and two flag words captured in the
 * constructor. Invoke takes a Composer and an integer that is read but not used, and it always
 * returns Unit.
 */
package com.alvitec.android.campaign.initiative;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InitiativeBannerUpdater extends Lambda implements Function2 {
    /**
     * The caller's changed-flag word, adjusted before it is passed back to showFundErrorBanner.
     */
    public final int $changed;
    public final int $default;
    public final Modifier modifier;
    public final Function0<Unit> onClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 sets bit 0, which Compose reads as a forced run, so the body is not skipped.
        // $default is passed through unchanged.
        InitiativeScreensKt.showFundErrorBanner(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default, composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }

    public InitiativeBannerUpdater(int i, int i2, Modifier modifier, Function0<Unit> function0) {
        super(2);
        this.modifier = modifier;
        this.onClick = function0;
        this.$changed = i;
        this.$default = i2;
    }
}
