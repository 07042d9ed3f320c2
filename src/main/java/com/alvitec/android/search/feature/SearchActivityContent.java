package com.alvitec.android.search.feature;

import androidx.compose.material.SurfaceKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;

import kotlin.jvm.internal.Lambda;

import ui.theme2.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchActivityContent extends Lambda implements Function2 {

    public final SearchActivity $activity;

    public SearchActivityContent(SearchActivity searchActivity) {
        super(2);
        this.$activity = searchActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A container colour read through composer.consume(LocalColors) is passed where the zakat
            // screen passes 0L. The trailing 59 also differs from that screen's 63, so the two
            // calls are not interchangeable.
            SurfaceKt.a(null, null, Card.containerColor((Colors) composer.consume(ColorsKt.getLocalColors())), 0L, null, 0.0f, androidx.compose.runtime.internal.ComposableLambdaKt.b(composer, -1268421156, new SearchScreenContent(this.$activity)), composer, 1572864, 59);
        }
        return Unit.INSTANCE;
    }
}
