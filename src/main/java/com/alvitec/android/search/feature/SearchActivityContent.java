package com.alvitec.android.search.feature;

import S.V3_2;
import S.n0_2;
import S.o0_2;

import ip.s_2;

import ui.theme2.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchActivityContent extends s_2 implements Function2 {

    public final SearchActivity $activity;

    public SearchActivityContent(SearchActivity searchActivity) {
        super(2);
        this.$activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.h()) {
            composer.D();
        } else {
            // A container colour read through composer.w(o0_2.a_6) is passed where the zakat
            // screen passes 0L. The trailing 59 also differs from that screen's 63, so the two
            // calls are not interchangeable.
            V3_2.a(null, null, Card.containerColor((n0_2) composer.w(o0_2.a_6)), 0L, null, 0.0f, i0.c_2.b(composer, -1268421156, new SearchScreenContent(this.$activity)), composer, 1572864, 59);
        }
        return Unit.INSTANCE;
    }
}
