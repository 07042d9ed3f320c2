/*
 * Renders one keyword chip in a lazy list. It checks from the dirty mask whether scope and index
 * changed. It then either skips the chip, or reads the String at index from $state and draws it
 * with PopularKeywordScreen.KeywordChip, passing $onSelect as the callback.
 */
package app.search.ui2;

import androidx.compose.runtime.Composer;

import app.compose.scope.ItemKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class SearchKeywordItemRenderer extends Lambda implements Function4 {
    public final List $state;
    public final Function1 $onSelect;

    public SearchKeywordItemRenderer(List $state, Function1 $onSelect) {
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
        // Scope bits 0xe empty: changed(scope) picks 4 if it changed, 2 if not.
        if (($dirty & 0xe) == 0) {
            $dirty2 = (composer.changed(scope) ? 4 : 2) | $dirty;
        } else {
            $dirty2 = $dirty;
        }
        // skip the item when neither scope nor index changed
        if (((($dirty & 0x70) == 0 ? $dirty2 | (composer.changed(index) ? 32 : 16) : $dirty2) & 0x2db) == 146 && composer.getSkipping()) {
            // Reached when the masked value is 146 (bits 2, 16 and 128 set) and the composer is
            // skipping; a changed index sets 32 instead of 16, breaks the match and redraws the
            // chip.
            composer.skipToGroupEnd();
        } else {
            String item = (String) this.$state.get(index);
            composer.startReplaceableGroup(1827093215);
            // Passes mask 0, so none of the item's change bits reach KeywordChip.
            PopularKeywordScreen.KeywordChip(item, this.$onSelect, composer, 0);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
