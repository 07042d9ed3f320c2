/*
 * Item content for a lazy list of categories. For each index the list asks for, it uses Compose
 * change flags to decide whether the row can be skipped; otherwise it reads that category and
 * draws it with DetailRow. The row's data comes from the captured list, but the selected flag is
 * judged against the screen state's own categories list.
 */
package app.donation.tortevex;

import com.alvitec.android.donation.api.model.TorteVexCategory;

import com.alvitec.android.donation.tortevex.paymentstreak.main.TorteVexPaymentMainViewModel;

import lazylist.ItemKey;

import functions.ItemContentFunction;

import app.collections3.ArrayUtil;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class CategoryItemRenderer extends Lambda implements ItemContentFunction {
    public final List<TorteVexCategory> $categories;
    public final TorteVexPaymentMainViewModel.State $screenState;

    public CategoryItemRenderer(List<TorteVexCategory> list, TorteVexPaymentMainViewModel.State state) {
        super(4);
        this.$categories = list;
        this.$screenState = state;
    }

    @Override
    public final Object invoke(Object itemKey, Object num, Object composer, Object num2) {
        ItemKey items = (ItemKey) itemKey;
        int i = ((Number) num).intValue();
        Composer composer2 = (Composer) composer;
        int i2 = ((Number) num2).intValue();
        // The item-scope argument's flags are unset, so ask the composer: 4 marks it changed, 2
        // unchanged.
        if ((i2 & 14) == 0) {
            i2 |= composer2.changed(items) ? 4 : 2;
        }
        // Same check for the index in the next bit group: 32 changed, 16 unchanged. For example,
        // an index that moved from 1 to 2 gets 32.
        if ((i2 & 112) == 0) {
            i2 |= composer2.changed(i) ? 32 : 16;
        }
        // 146 needs the unchanged codes 2 and 16 plus bit 128 from the incoming flags. If either
        // argument got 4 or 32 instead, the match fails and the row is drawn again.
        if ((i2 & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Throws IndexOutOfBoundsException if the index lies outside the captured list.
            TorteVexCategory torteVexCategory = this.$categories.get(i);
            composer2.startReplaceableGroup(-266538301);
            // Only the index equal to ArrayUtil.lastPosition of the state's categories is drawn as
            // selected, and DetailRow gets flags of 0.
            TorteVexFooterKt.DetailRow(torteVexCategory.getIconUrl(), torteVexCategory.getName(), i == ArrayUtil.lastPosition(this.$screenState.categories), composer2, 0);
            composer2.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
