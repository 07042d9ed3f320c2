/*
 * Restart body that redraws ImpactSections.CategoryItem for one Category2 with the captured
 * boolean and both callbacks. It passes the captured flags with the lowest bit set after
 * updateChangedFlags, and the incoming number is ignored.
 */
package app.home.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.campaign.model2.Category2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentBlock extends Lambda implements Function2 {
    public final int $changed;
    public final Function0<Unit> $enabled;
    public final Category2 $state;
    public final Function0<Unit> $onConfirm;
    /**
     * A boolean, passed as CategoryItem's second argument.
     */
    public final boolean $onRetry;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer c = (Composer) obj;
        ((Number) obj2).intValue();
        int changed2 = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        boolean onRetry = this.$onRetry;
        // Cast back to SelectIndexAction, the type the constructor requires for this field.
        SelectIndexAction enabled = (SelectIndexAction) this.$enabled;
        ImpactSections.CategoryItem($state, onRetry, enabled, $onConfirm, c, changed2);
        return Unit.INSTANCE;
    }

    public ScreenContentBlock(Category2 category2, boolean z, SelectIndexAction selectIndexAction, Function0 function0, int i) {
        super(2);
        this.$state = category2;
        this.$onRetry = z;
        this.$enabled = selectIndexAction;
        this.$onConfirm = function0;
        this.$changed = i;
    }
}
