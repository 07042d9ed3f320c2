/*
 * A four-argument lambda that renders one row of a lazy list. From the item scope, index, composer
 * and change flags it draws a SearchBar for the keyword at that index and marks only the first
 * row. The shared selection handler goes to every row, and the composer may skip the row when
 * neither input changed.
 */
package search.ui;

import java.util.List;

import androidx.compose.runtime.Composer;

import com.alvitec.android.search.feature.SearchActionHandler;
import com.alvitec.android.search.feature.SearchBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutocompleteListItem extends kotlin.jvm.internal.Lambda implements hp.o_2 {
    public final Function1 $onItemSelected;
    public final List $items;

    /**
     * The SearchActionHandler is stored as the Function1 selection callback, so it must itself be
     * a Function1.
     */
    public AutocompleteListItem(List list, SearchActionHandler handler) {
        super(4);
        this.$items = list;
        this.$onItemSelected = handler;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope items = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int i = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i2 = ((Number) obj4).intValue();
        // When the caller has not recorded whether the scope changed, the composer is asked and
        // the answer is written into i2: 4 for changed, 2 for unchanged. The index is handled the
        // same way with 32 or 16.
        if ((i2 & 0xe) == 0) {
            i2 |= composer.changed(items) ? 4 : 2;
        }
        if ((i2 & 0x70) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146 and the composer allows
        // skipping; otherwise the row recomposes.
        if ((i2 & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // get(i) throws for an index outside the list, so callers must pass indices below its
            // size.
            String keyword = (String) this.$items.get(i);
            composer.startReplaceableGroup(658828030);
            // Index 0 passes true and index 3 passes false; the same handler is shared by every
            // row.
            SearchBarKt.SearchBar(keyword, i == 0, this.$onItemSelected, composer, 0);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
