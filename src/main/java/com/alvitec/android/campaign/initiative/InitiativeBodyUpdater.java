package com.alvitec.android.campaign.initiative;

import ip.s_2;

import K8.g_2;

import a0.l_2;

import androidx.compose.ui.e_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InitiativeBodyUpdater extends s_2 implements Function2 {
    public final int $changed;
    public final int $default;
    public final e_2 modifier;
    public final Function0<Unit> onClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer = (l_2) obj;
        ((Number) obj2).intValue();
        // The incoming int is unboxed and discarded. The flags captured at construction are passed
        // instead, with the low bit of $changed set (for example 4 becomes 5) and $default
        // unchanged.
        InitiativeScreensKt.showFundErrorWithRetry(g_2.j(this.$changed | 1), this.$default, composer, this.modifier, this.onClick);
        return Unit.INSTANCE;
    }

    public InitiativeBodyUpdater(int i, int i2, e_2 modifier, Function0<Unit> function0) {
        super(2);
        this.modifier = modifier;
        this.onClick = function0;
        this.$changed = i;
        this.$default = i2;
    }
}
