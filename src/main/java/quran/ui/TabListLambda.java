/*
 * Calls PagerIndicator again with the captured pager state, tab list and selected index, setting
 * the force bit on the captured flags.
 */
package quran.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabListLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public final int $$changed;
    public final int $selectedIndex;
    public final L.M_2 $this_PagerIndicator;
    public final List<S.i4_2> $tabs;

    /**
     * Parameter order is pager state, tabs, selected index, changed flags. The index and flags are
     * both ints, so swapping them compiles.
     */
    public TabListLambda(L.O_2 pagerState, List list, int i, int i2) {
        super(2);
        this.$this_PagerIndicator = pagerState;
        this.$tabs = list;
        this.$selectedIndex = i;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The caller's Int is ignored in favour of $$changed | 1.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BookmarkComponents.PagerIndicator((L.O_2) this.$this_PagerIndicator, this.$tabs, this.$selectedIndex, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
