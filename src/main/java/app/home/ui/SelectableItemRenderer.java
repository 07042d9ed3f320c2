/*
 * Renders one category of a lazy row per call. The Category2 at the given index in items is marked
 * selected when that index equals selectedIndex, and ImpactSections.CategoryItem is emitted with a
 * per-item SelectIndexAction and a remembered DispatchEventAction. A spacer follows the item
 * unless its index matches Vo.t_2.i of options.
 */
package app.home.ui;

import app.campaign.model2.Category2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ui.theme2.DonationSpacing;

/** Item content of the category row: renders a category item and handles selection. */
public final class SelectableItemRenderer extends kotlin.jvm.internal.Lambda implements hp.o_2 {
    public final List items;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final List options;
    public final String tag;

    public SelectableItemRenderer(List items, int selectedIndex, Function1 onSelect, List options, String tag) {
        // super(4) matches the four arguments of f: scope, index, composer and changed flags.
        super(4);
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.options = options;
        this.tag = tag;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // Slots left unset by the caller are filled: bits 14 for the scope (4 changed, 2 same) and
        // bits 112 for the index (32 changed, 16 same).
        if ((changed & 14) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skips only when the masked flags equal 146 (128 + 16 + 2), meaning scope and index are
        // both unchanged. For example, 162 means the index changed and composes again.
        if ((changed & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Category2 category = (Category2) this.items.get(index);
            composer.startReplaceableGroup(60471207);
            int selected = this.selectedIndex;
            boolean isSelected = index == selected;
            // Built fresh on every pass with the current selectedIndex, so a click compares
            // against the selection as of this composition.
            SelectIndexAction action = new SelectIndexAction(index, selected, this.onSelect, this.tag, category);
            composer.startReplaceableGroup(60471830);
            Function1 onSelectLocal = this.onSelect;
            // The dispatcher captures only onSelect, so it is remembered keyed on onSelect and
            // rebuilt only when that function changes.
            boolean changedSelect = composer.changed(onSelectLocal);
            Object dispatchObj = composer.rememberedValue();
            if (changedSelect || dispatchObj == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                dispatchObj = new DispatchEventAction(onSelectLocal);
                composer.updateRememberedValue(dispatchObj);
            }
            Function0 onClickDispatch = (Function0) dispatchObj;
            composer.endReplaceableGroup();
            ImpactSections.CategoryItem(category, isSelected, action, onClickDispatch, composer, 8);
            // index is compared against Vo.t_2.i applied to options, not items. Whenever they
            // differ, a spacer sized by DonationSpacing.itemGap is emitted.
            if (index != Vo.t_2.i(this.options)) {
                androidx.compose.foundation.layout.SpacerKt.a(composer, androidx.compose.foundation.layout.SizeKt.p(androidx.compose.ui.Modifier.Companion, DonationSpacing.itemGap));
            }
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
