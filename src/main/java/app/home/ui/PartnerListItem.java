/*
 * Item builder for a row-scoped list. Given the RowScope, an index, a Composer and change flags,
 * it draws CategorySectionsKt.CategoryItem for the category at that index, with a new
 * PartnerClickAction bound to that category. Change bits the caller left unknown are filled in by
 * asking the composer.
 */
package app.home.ui;

import java.util.List;

import app.campaign.model2.Category2;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class PartnerListItem extends Lambda implements Function4 {

    public final List categories;
    public final Function1 onAction;

    public PartnerListItem(List list, Function1 function1) {
        super(4);
        this.categories = list;
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        RowScope items = (RowScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When bits 1 to 3 are zero the caller left the RowScope's state unknown, so the composer
        // is asked: 4 means changed and 2 means unchanged.
        if ((changed & 14) == 0) {
            dirty = (composer.changed(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for the index in bits 4 to 6: 32 means changed and 16 means unchanged.
        if ((changed & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when the first three slots all read unchanged and bit 0 is clear. For
        // example, with changed 0 and both checks unchanged, dirty is 18, and 18 & 731 is 18, not
        // 146, so the body runs.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // An index outside categories makes List.get throw.
            Category2 category2 = (Category2) this.categories.get(index);
            composer.startReplaceableGroup(1544670244);
            CategorySectionsKt.CategoryItem(category2, new PartnerClickAction(this.onAction, category2), composer, 8);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
