/*
 * Zero-argument callback that forwards OnShareClick to the held intent handler. NewsListContent
 * remembers one as the second action given to ActionButtons.
 */
package com.alvitec.android.home.feature.news;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NewsRefreshAction extends Lambda implements Function0 {
    public final Function1<NewsDetailViewModel.Intent, Unit> onClick;

    public NewsRefreshAction(NewsDetailEventHandler newsDetailEventHandler) {
        super(0);
        this.onClick = newsDetailEventHandler;
    }

    @Override
    public final Object invoke() {
        // No value from the handler is used, and Unit is returned after the intent is sent.
        this.onClick.invoke(NewsDetailViewModel.Intent.OnShareClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
