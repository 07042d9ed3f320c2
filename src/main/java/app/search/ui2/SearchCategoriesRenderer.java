/*
 * Item renderer shared by two lists and picked by variant. Variant 0 draws a grid cell: it reads a
 * SearchCategories from $state and calls CategoryItem with the callback cast to
 * SearchActionHandler. Any other variant draws a list row: it reads a DonationHistoryDisplayItem,
 * remembers an ItemClickAction for it, and draws DonationHistoryItem followed by a thin divider.
 * Both first work out from the dirty mask whether scope and index changed, and skip the whole item
 * when the composer allows.
 */
package app.search.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.lambdas.SummaryDividerComposable;
import app.compose.layout.GridItemScope;
import app.compose.scope.ItemKey;

import com.alvitec.android.search.feature.SearchActionHandler;
import com.alvitec.android.search.service.domain.model.SearchCategories;

import donation.mydonation.DonationHistoryDisplayItem;
import donation.mydonation.IntentForwarder;
import donation.mydonation.ItemClickAction;

import donation2.DonationHistoryKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class SearchCategoriesRenderer extends Lambda implements Function4 {
    public final int variant;
    public final List $state;
    public final Function1 $this_SearchGridList;

    /**
     * The callback arrives as Object and is cast to Function1 here, so a value of another type
     * fails at construction; each variant later casts it again to the handler type it needs.
     */
    public SearchCategoriesRenderer(List $state, Object $t, int variant) {
        super(4);
        this.variant = variant;
        this.$state = $state;
        this.$this_SearchGridList = (Function1) $t;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                GridItemScope scope = (GridItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int $dirty = ((Number) obj4).intValue();
                int $dirty2;
                // Scope bits 0xe empty: changed(scope) supplies 4 if it changed or 2 if not.
                if (($dirty & 0xe) == 0) {
                    $dirty2 = (composer.changed(scope) ? 4 : 2) | $dirty;
                } else {
                    $dirty2 = $dirty;
                }
                // The index result (32 changed, 16 not) is folded in only when bits 0x70 are
                // empty. Skipping needs the masked value 146, which means bits 128, 16 and 2 are
                // set.
                if (((($dirty & 0x70) == 0 ? $dirty2 | (composer.changed(index) ? 32 : 16) : $dirty2) & 0x2db) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SearchCategories item = (SearchCategories) this.$state.get(index);
                    composer.startReplaceableGroup(1621289554);
                    // The callback must also be a SearchActionHandler or this cast throws.
                    SearchCategoriesKt.CategoryItem(item, (SearchActionHandler) this.$this_SearchGridList, composer, 8);
                    composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemKey scope = (ItemKey) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int $dirty = ((Number) obj4).intValue();
                int $dirty2;
                if (($dirty & 0xe) == 0) {
                    $dirty2 = (composer.changed(scope) ? 4 : 2) | $dirty;
                } else {
                    $dirty2 = $dirty;
                }
                // Same index check as in the grid branch, but kept in $dirty2 because the remember
                // test below reads it.
                if (($dirty & 0x70) == 0) {
                    $dirty2 |= composer.changed(index) ? 32 : 16;
                }
                if (($dirty2 & 0x2db) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    DonationHistoryDisplayItem item = (DonationHistoryDisplayItem) this.$state.get(index);
                    composer.startReplaceableGroup(-73727462);
                    // The inner group wraps only the remembered click action, which keeps its slot
                    // aligned between compositions.
                    composer.startReplaceableGroup(-73727378);
                    Function1 onItemClick = this.$this_SearchGridList;
                    // Uses | rather than || so that both changed calls always run and store their
                    // values.
                    boolean changed = composer.changed(onItemClick) | composer.changed(item);
                    // the click action is rebuilt only when handler, item or index changed
                    boolean invalid = (($dirty2 & 0x70 ^ 0x30) > 32 && composer.changed(index) || ($dirty2 & 0x30) == 32) | changed;
                    // In the test above, index bits 32 make it true through ($dirty2 & 0x30) ==
                    // 32. Bits 16 give 32 after the XOR and add nothing. Caller-given bits such as
                    // 64 give 112 > 32 and fall back to composer.changed(index).
                    Object remembered = composer.rememberedValue();
                    // A new ItemClickAction is built on first composition or when invalid;
                    // otherwise the stored one is reused, so DonationHistoryItem keeps getting the
                    // same callback object.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        // The stored callback must be an IntentForwarder or this cast throws.
                        remembered = new ItemClickAction((IntentForwarder) onItemClick, item, index);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceableGroup();
                    DonationHistoryKt.DonationHistoryItem(item, onClick, composer, 0);
                    // The divider sits inside the same outer group as the row, so it is skipped or
                    // redrawn together with it.
                    SummaryDividerComposable.divider(androidx.compose.foundation.layout.PaddingKt.j(Modifier.Companion, 16, 0.0F, 0.0F,
                            0.0F, 14), 0L, (float) 0.5, 0.0F, composer, 390, 10);
                    // Closes the outer group; the inner one was already ended, and groups must end
                    // in reverse order.
                    composer.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
