/*
 * A Function2 that re-invokes one of two composables with values captured at construction. When
 * $renderType is 0 it calls RenderVideoPage with a campaign feed param, a pager state and a
 * dispatcher. Any other value calls RemoteViewsRenderer.render with RemoteViews, an item and a
 * composable lambda. The one constructor takes untyped slots, so the caller must pass types that
 * match renderType. The casts in invoke check them only when it runs.
 */
package app.video.ui;

import android.widget.RemoteViews;

import app.mimezo.compose.DispatchReference;
import app.video.factory.CampaignRenderVideoFeedParam;

import base.FunctionType;

import kotlin.jvm.internal.Lambda;

import items.RemoteViewsItem;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.pager.PagerState;

import render.RemoteViewsRenderer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class RemoteViewsLambda extends Lambda implements Function2 {
    public final int $$changed;
    /**
     * Declared as FunctionType but cast to DispatchReference in branch 0 and to ComposableLambda
     * otherwise, so it must hold the type the chosen branch expects.
     */
    public final FunctionType $onEvent;
    public final Object $pagerState;
    // Selects which of the two composable lambdas sharing this class runs.
    public final int $renderType;
    public final Object $setValues;

    /**
     * The parameter order differs from the assignment order, but each value goes into the field of
     * the same name.
     */
    public RemoteViewsLambda(Object setValues, Object pagerState, FunctionType onEvent, int changed, int renderType) {
        super(2);
        this.$setValues = setValues;
        this.$pagerState = pagerState;
        this.$renderType = renderType;
        this.$onEvent = onEvent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only 0 is matched exactly; every other value, not just 1, falls through to the renderer
        // branch.
        switch (this.$renderType) {
            case 0:
                VideoPagerKt.RenderVideoPage((CampaignRenderVideoFeedParam) this.$setValues, (PagerState) this.$pagerState, (DispatchReference) this.$onEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                // Like branch 0, the flags go out with bit 0 set and pass through
                // updateChangedFlags.
                RemoteViewsRenderer.render((RemoteViews) this.$setValues, (RemoteViewsItem) this.$pagerState, (ComposableLambda) this.$onEvent, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
