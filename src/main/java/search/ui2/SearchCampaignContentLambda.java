/*
 * Given a Composer, re-runs KeywordSearchBar with the captured keyword, source, visibility and
 * result-click callback. The captured changed flags are passed with the low bit set.
 */
package search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.alvitec.android.search.feature.SearchAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchCampaignContentLambda extends Lambda implements Function2 {
    public final String $keyword;
    public final Function1<SearchAction, Unit> $onResultClick;
    public final String $source;
    public final boolean $visible;
    public final int $$changed;

    /**
     * Argument order is keyword, source, visible, callback, then flags. The two strings share a
     * type, so swapping them still compiles but hands KeywordSearchBar the wrong values.
     */
    public SearchCampaignContentLambda(String str, String str2, boolean z, Function1 function1, int i) {
        super(2);
        this.$keyword = str;
        this.$source = str2;
        this.$visible = z;
        this.$onResultClick = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The numeric argument is read and dropped; the flags come from the captured value.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        KeywordSearchBar.KeywordSearchBar(this.$keyword, this.$source, this.$visible, this.$onResultClick, (Composer) obj, $changed);
        return Unit.INSTANCE;
    }
}
