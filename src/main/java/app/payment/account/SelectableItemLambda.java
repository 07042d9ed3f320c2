/*
 * Takes a composer and draws AccountItem again for one guide entry, using the selected flag saved
 * with it. Every field is final, so each redraw uses the entry and selection captured when this
 * object was built.
 */
package app.payment.account;

import app.payment.item.VAPaymentGuideItemViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SelectableItemLambda extends Lambda implements Function2 {
    public final VAPaymentGuideItemViewModel.Guide $item;
    public final boolean $selected;
    public final int flags;

    public SelectableItemLambda(VAPaymentGuideItemViewModel.Guide guide, boolean z, int i2) {
        super(2);
        this.$item = guide;
        this.$selected = z;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();
            // The lowest bit is set before adjustment, so saved flags of 2 are passed as 3.
            int $$changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        boolean z = this.$selected;
        AccountSelectionKt.AccountItem(this.$item, z, composer, $$changed);
        return Unit.INSTANCE;
    }
}
