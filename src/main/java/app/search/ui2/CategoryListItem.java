/*
 * Renders one recent-keyword row in a lazy list. From scope, index, Composer and dirty mask it
 * decides whether the row can be skipped. Otherwise it fetches the SearchLastKeyword at index from
 * $state and draws it with LastKeywordItem, handing $onSelect through.
 */
package app.search.ui2;

import androidx.compose.runtime.Composer;

import app.compose.scope.ItemKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import search.model.SearchLastKeyword;

public final class CategoryListItem extends Lambda implements Function4 {
    public final List $state;
    public final Function1 $onSelect;

    public CategoryListItem(List $state, Function1 $onSelect) {
        super(4);
        this.$state = $state;
        this.$onSelect = $onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemKey scope = (ItemKey) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int $dirty = ((Number) obj4).intValue();
        int $dirty2;
        // Scope bits 0xe empty means this call must decide: changed(scope) yields 4, otherwise 2.
        if (($dirty & 0xe) == 0) {
            $dirty2 = (composer.changed(scope) ? 4 : 2) | $dirty;
        } else {
            $dirty2 = $dirty;
        }
        // skip the item when neither scope nor index changed
        if (((($dirty & 0x70) == 0 ? $dirty2 | (composer.changed(index) ? 32 : 16) : $dirty2) & 0x2db) == 146 && composer.getSkipping()) {
            // The condition above folds in the index check: if bits 0x70 are empty it ORs 32
            // (changed) or 16 (unchanged). Skipping needs the masked result to equal 146, for
            // example 2|16|128.
            composer.skipToGroupEnd();
        } else {
            SearchLastKeyword item = (SearchLastKeyword) this.$state.get(index);
            composer.startReplaceableGroup(-40946673);
            // No part of the dirty mask is forwarded; LastKeywordItem gets the constant 8.
            LastKeywordItemKt.LastKeywordItem(item, this.$onSelect, composer, 8);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
