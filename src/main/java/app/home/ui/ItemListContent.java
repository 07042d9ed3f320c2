/*
 * Renders one row of a lazy list. The campaign at the given index is drawn as a CampaignCard, and
 * its click listener is remembered across recompositions. A spacer follows the first rows. The
 * list, row callback and label are fixed at construction and shared by every row this lambda
 * renders.
 */
package app.home.ui;

import app.campaign.card.CampaignDisplay;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.theme2.DonationSpacing;

public final class ItemListContent extends kotlin.jvm.internal.Lambda implements hp.o_2 {
    public final List items;
    public final Function1 itemContent;
    public final String label;

    public ItemListContent(String str, List list, Function1 function1) {
        super(4);
        this.items = list;
        this.itemContent = function1;
        this.label = str;
    }

    @Override
    public final Object f(Object scopeValue, Object indexValue, Object composerValue, Object changedValue) {
        androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) scopeValue;
        int index = ((Number) indexValue).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        // When the caller leaves the item bits unset, the composer decides: 4 if the scope
        // changed, 2 if not. The next check does the same for index with 32 or 16.
        if ((changed & 14) == 0) {
            changed |= composer.changed(item) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        // Skips the body only when every tracked argument reports unchanged (masked value 146) and
        // composer.getSkipping() allows it.
        if ((changed & 731) != 146 || !composer.getSkipping()) {
            Object campaign = this.items.get(index);
            // Each startReplaceableGroup call must be closed by one endReplaceableGroup, innermost first: 48 closes 37 and 54 closes 36.
            composer.startReplaceableGroup(1133577220);
            composer.startReplaceableGroup(1133577305);
            Function1 content = this.itemContent;
            String itemLabel = this.label;
            boolean argumentsChanged = composer.changed(content) | composer.changed(itemLabel);
            // Trace for an unchanged index (16): 16 ^ 48 = 32, which is not above 32, and 16 & 48
            // is not 32, so the result is false. A changed index (32) passes the second test. Only
            // when bit 64 is set is the composer itself asked.
            int indexBits = (changed & 112) ^ 48;
            boolean indexChanged = (indexBits > 32 && composer.changed(index)) || (changed & 48) == 32;
            Object listener = composer.rememberedValue();
            // A new EvsaZaClickListener is built when the index, callback or label changed, or
            // when nothing is remembered yet. Otherwise the stored listener is handed to
            // CampaignCard again.
            if (indexChanged || argumentsChanged || listener == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                listener = new EvsaZaClickListener(content, itemLabel, index);
                composer.updateRememberedValue(listener);
            }
            composer.endReplaceableGroup();
            CampaignSectionKt.CampaignCard((CampaignDisplay) campaign, (Function1) listener, composer, 8);
            // Spacing between the first items only
            if (index < 4) {
                androidx.compose.foundation.layout.SpacerKt.a(composer, androidx.compose.foundation.layout.SizeKt.p(androidx.compose.ui.Modifier.Companion, DonationSpacing.itemSpacing));
            }
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
