/*
 * Replays PopularKeywordScreen.KeywordSection with a fresh Composer. It passes the captured query,
 * history list and selection callback, plus $$changed with its lowest bit set through
 * updateChangedFlags.
 */
package app.search.ui2;

import androidx.compose.runtime.Composer;

import app.compose.util.ComposerUtils;

import com.alvitec.android.search.feature.SearchAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SearchResultsLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final List<String> $history;
    public final Function1<SearchAction, Unit> $onSelect;
    public final String $query;

    /**
     * The constructor order is mask, query, history, callback. History and callback arrive as raw
     * types and are stored unchecked in the typed fields.
     */
    public SearchResultsLambda(int $$changed, String $query, List $history, Function1 $onSelect) {
        super(2);
        this.$query = $query;
        this.$history = $history;
        this.$onSelect = $onSelect;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        int $changed2 = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        Function1<SearchAction, Unit> function1 = this.$onSelect;
        // Arguments go in query, history, callback order, followed by the Composer and the mask.
        PopularKeywordScreen.KeywordSection(this.$query, this.$history, function1, $composer, $changed2);
        return Unit.INSTANCE;
    }
}
