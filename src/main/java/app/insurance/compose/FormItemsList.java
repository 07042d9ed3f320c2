/*
 * Four-argument item callback for a lazy list. Given an item scope, an index, a Composer and
 * change flags, it renders the term at that index in items with TermAndConditionContent.TermsBody,
 * or skips when nothing changed. The keys list only feeds the selected flag, which is true unless
 * the index equals Vo.t_2.i(keys).
 */
package app.insurance.compose;

import app.insurance.display.DisplayTermAndCondition;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class FormItemsList extends Lambda implements hp.o_2 {

    public final List items;
    public final List keys;

    public FormItemsList(List list, List list2) {
        super(4);
        this.items = list;
        this.keys = list2;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Changed-flags for the item scope and the index.
        int dirty = intValue2;
        // A bit range is filled in only when the caller left it empty: 4 or 2 for a changed or
        // unchanged scope, and 32 or 16 for the index.
        if ((intValue2 & 14) == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((intValue2 & 112) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        // For example, incoming flags 128 with scope and index unchanged give 128 | 2 | 16 = 146,
        // so a skipping composer skips; a changed index gives 162 and recomposes.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DisplayTermAndCondition displayTermAndCondition = (DisplayTermAndCondition) this.items.get(intValue);
            composer.startReplaceableGroup(206961752);
            // The index must lie within items, or List.get throws. For the last argument, dirty
            // 162 gives 162 & 126 = 34, then 34 >> 3 = 4, 4 & 14 = 4 and 4 | 64 = 68.
            TermAndConditionContent.TermsBody(
                    intValue,
                    displayTermAndCondition,
                    intValue != Vo.t_2.i(this.keys),
                    composer,
                    (dirty & 126) >> 3 & 14 | 64);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
