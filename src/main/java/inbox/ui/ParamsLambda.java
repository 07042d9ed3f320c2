/*
 * Restart lambda that re-invokes TabIndicator with the captured scope, tab positions and selected
 * index. It forces recomposition by setting bit 0 of the stored changed flags.
 */
package inbox.ui;

import androidx.compose.runtime.Composer;
import app.compose.lambdas.TabPosition;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import layout.PickerScope;
import layout.PickerScopeInstance;

/**
 * Captured scope for TabIndicator; it always holds the PickerScopeInstance given to the
 * constructor, because the field is final and set only there.
 */
public final class ParamsLambda extends Lambda implements Function2 {
    public final PickerScope $modifier;
    public final List<TabPosition> $items;
    /**
     * Index into $items of the selected tab, passed through as is; no range check happens here.
     */
    public final int selectedIndex;
    public final int $$changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object number) {
        Composer composer = (Composer) obj;
        ((Number) number).intValue();
        // The group number argument is unboxed but unused; only the captured flags feed
        // updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        InboxMainScreenKt.TabIndicator((PickerScopeInstance) this.$modifier, this.$items, this.selectedIndex, composer, changed);
        return Unit.INSTANCE;
    }

    public ParamsLambda(PickerScopeInstance pickerScope, List list, int selectedIndex, int changed) {
        super(2);
        this.$modifier = pickerScope;
        this.$items = list;
        this.selectedIndex = selectedIndex;
        this.$$changed = changed;
    }
}
