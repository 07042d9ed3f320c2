package app.home.ui;

import app.campaign.card.CampaignDisplay;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.theme2.DonationSpacing;

/**
 * Lazy-list item lambda: draws the campaign at the given index with a click listener built from
 * itemContent, label and that index.
 */
public final class ItemListContent extends ip.s_2 implements hp.o_2 {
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
        I.b_2 item = (I.b_2) scopeValue;
        int index = ((Number) indexValue).intValue();
        a0.l_2 composer = (a0.l_2) composerValue;
        int changed = ((Number) changedValue).intValue();
        // When bits 1-3 carry no change state for item, ask the composer; 4 marks it changed, 2
        // marks it unchanged.
        if ((changed & 14) == 0) {
            changed |= composer.I(item) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            changed |= composer.c(index) ? 32 : 16;
        }
        // Skips the body only when every tracked argument reports unchanged (masked value 146) and
        // composer.h() allows it.
        if ((changed & 731) != 146 || !composer.h()) {
            Object campaign = this.items.get(index);
            // Each u call must be closed by one H, innermost first: 48 closes 37 and 54 closes 36.
            composer.u(1133577220);
            composer.u(1133577305);
            Function1 content = this.itemContent;
            String itemLabel = this.label;
            boolean argumentsChanged = composer.I(content) | composer.I(itemLabel);
            int indexBits = (changed & 112) ^ 48;
            boolean indexChanged = (indexBits > 32 && composer.c(index)) || (changed & 48) == 32;
            Object listener = composer.v();
            // The stored listener is reused unless the index, content or label changed or no
            // listener has been stored yet.
            if (indexChanged || argumentsChanged || listener == a0.l_2.a_2.a) {
                listener = new EvsaZaClickListener(content, itemLabel, index);
                composer.o(listener);
            }
            composer.H();
            CampaignSectionKt.CampaignCard((CampaignDisplay) campaign, (Function1) listener, composer, 8);
            // Spacing between the first items only
            if (index < 4) {
                H.G0_2.a(composer, androidx.compose.foundation.layout.i_2.p(androidx.compose.ui.e_2.a_2.b, DonationSpacing.itemSpacing));
            }
            composer.H();
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
