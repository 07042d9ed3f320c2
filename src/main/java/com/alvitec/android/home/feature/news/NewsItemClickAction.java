/*
 * Zero-argument callback that forwards OnBackPressed to the held intent handler. NewsCardContent
 * remembers one as the Toolbar's back action.
 */
package com.alvitec.android.home.feature.news;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewsItemClickAction extends Lambda implements Function0 {
    public final Function1<NewsDetailViewModel.Intent, Unit> onClick;

    public NewsItemClickAction(NewsDetailEventHandler newsDetailEventHandler) {
        super(0);
        this.onClick = newsDetailEventHandler;
    }

    @Override
    public final Object invoke() {
        // Each call sends the same singleton intent and returns Unit.
        this.onClick.invoke(NewsDetailViewModel.Intent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}
