/*
 * Reports, as a Boolean, whether the value from the pager state's j() equals the last index of the
 * items list.
 */
package app.home.ui;

import java.util.List;

import app.home.ImageContent;
import kotlin.jvm.functions.Function0;

public final class IsLastItemLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final List<ImageContent> $items;
    public final L.M_2 $pagerState;

    public IsLastItemLambda(L.O_2 pagerState, List list) {
        super(0);
        this.$pagerState = pagerState;
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // For a list of 5 items the test is j() == 4; an empty list gives -1, so the result is
        // true only if j() returns -1.
        return Boolean.valueOf(this.$pagerState.j() == this.$items.size() - 1);
    }
}
