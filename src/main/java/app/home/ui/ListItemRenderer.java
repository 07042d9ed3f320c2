/*
 * Renders one ProductMenuItem per call. The item at the given index in items is passed to
 * ProductMenuKt.MenuItem, together with a ListItemClickAction that pairs onItemClick with that
 * item.
 */
package app.home.ui;

import homemodel.ProductMenuItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Item content of a lazy list: renders the item at the given index. */
public final class ListItemRenderer extends kotlin.jvm.internal.Lambda implements hp.o_2 {
    public final List items;
    public final Function1 onItemClick;

    public ListItemRenderer(List items, Function1 onItemClick) {
        super(4);
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        J.v_2 itemScope = (J.v_2) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Parameter slots left unset by the caller are filled from composer.changed: 4 or 2 for
        // the first argument, 32 or 16 for the index.
        if ((changed & 14) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Masked flags of 146 (2 + 16 + 128) mean both arguments are unchanged. For example, 162
        // means the index changed and composes again.
        if ((changed & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must be within items, since List.get throws IndexOutOfBoundsException
            // otherwise.
            ProductMenuItem item = (ProductMenuItem) this.items.get(index);
            composer.startReplaceableGroup(-1174637349);
            ProductMenuKt.MenuItem(item, new ListItemClickAction(this.onItemClick, item), composer, 8);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
