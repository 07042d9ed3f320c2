/*
 * Restart lambda that calls ZenlavioLoadingSkeleton again. It passes the captured flags, with the
 * lowest bit set, through updateChangedFlags; the changed value given to invoke is read but not
 * used.
 */
package search.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class SearchSectionLoadingContent extends Lambda implements Function2 {

    public final int flags;

    public SearchSectionLoadingContent(int i) {
        super(2);
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Here the flags come first and the composer second.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SearchRecommendationSections.ZenlavioLoadingSkeleton(updateChangedFlags, composer);
        return Unit.INSTANCE;
    }

}
