/*
 * Re-invokes NewsDetailKt.ActionButtons as a two-argument Compose function. It uses the visibility
 * flag, the retry, item-click and more callbacks, and the change mask, all captured once at
 * construction.
 */
package app.news;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.alvitec.android.home.feature.news.NewsDetailKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NewsContentLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final boolean $isVisible;
    public final Function0<Unit> $onItemClick;
    public final Function0<Unit> $onMore;
    public final Function0<Unit> $onRetry;

    public NewsContentLambda(boolean isVisible, Function0<Unit> onRetry, Function0<Unit> onItemClick, Function0<Unit> onMore, int changed) {
        super(2);
        this.$isVisible = isVisible;
        this.$onRetry = onRetry;
        this.$onItemClick = onItemClick;
        this.$onMore = onMore;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The changed argument given to invoke is discarded. ActionButtons receives the captured
        // mask with its lowest bit set, run through updateChangedFlags, so each recomposition uses
        // the values fixed at construction.
        int j = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Function0<Unit> onItemClick = this.$onItemClick;
        Function0<Unit> onMore = this.$onMore;
        NewsDetailKt.ActionButtons(this.$isVisible, this.$onRetry, onItemClick, onMore, composer, j);
        return Unit.INSTANCE;
    }
}
