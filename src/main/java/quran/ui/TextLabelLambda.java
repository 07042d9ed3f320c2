/*
 * Calls BookmarkTab again with the captured pager state, index and label, setting the force bit on
 * the captured flags.
 */
package quran.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int $$changed;
    public final int $index;
    public final String $label;
    public final L.M_2 $this_BookmarkTab;

    /**
     * Parameter order is pager state, index, label, changed flags.
     */
    public TextLabelLambda(L.O_2 pagerState, int i, String str, int i2) {
        super(2);
        this.$this_BookmarkTab = pagerState;
        this.$index = i;
        this.$label = str;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // TabContentLambda's case 0 passes 0 as the flags, but this passes $$changed | 1, so
        // BookmarkTab is forced to run.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BookmarkComponents.BookmarkTab((L.O_2) this.$this_BookmarkTab, this.$index, this.$label, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
