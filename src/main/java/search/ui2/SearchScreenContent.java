/*
 * Restart lambda that calls SearchRecommendationSections.RecommendationSection again with the
 * captured search handler and the captured flags.
 */
package search.ui2;

import com.alvitec.android.search.feature.SearchAction;
import com.alvitec.android.search.feature.SearchActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class SearchScreenContent extends Lambda implements Function2 {

    public final Function1<SearchAction, Unit> onSelect;
    public final int changed;

    public SearchScreenContent(SearchActionHandler searchActionHandler, int i) {
        super(2);
        this.onSelect = searchActionHandler;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // The changed value given to invoke is ignored. The flags captured at construction, with
        // their lowest bit set, are updated and passed on instead.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The cast back holds because the constructor only accepts a SearchActionHandler.
        SearchRecommendationSections.RecommendationSection((SearchActionHandler) this.onSelect, composer2, updateChangedFlags);
        return Unit.INSTANCE;
    }

}
