/*
 * Lambda that calls NewsDetailContent with the state, effect, handler and change flags captured
 * when it was built, so the same call can be replayed later with a fresh composer.
 */
package com.alvitec.android.home.feature.news;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NewsScreenWrapper extends Lambda implements Function2 {
    public final NewsDetailViewModel.State state;
    public final NewsDetailViewModel.Effect item;
    public final Function1<NewsDetailViewModel.Intent, Unit> onClick;
    /**
     * These are the flags captured at construction. Each replay sends them on with bit 0 forced
     * on, so a captured 6 becomes 7 before updateChangedFlags.
     */
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set on the captured flags before updateChangedFlags receives them, whatever
        // value was captured.
        NewsDetailKt.NewsDetailContent(this.state, this.item, (NewsDetailEventHandler) this.onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public NewsScreenWrapper(NewsDetailViewModel.State state, NewsDetailViewModel.Effect effect, NewsDetailEventHandler newsDetailEventHandler, int i) {
        super(2);
        this.state = state;
        this.item = effect;
        this.onClick = newsDetailEventHandler;
        this.changed = i;
    }
}
