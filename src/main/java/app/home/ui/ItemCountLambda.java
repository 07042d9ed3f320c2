/*
 * Supplies the current size of the captured image list as an Integer.
 */
package app.home.ui;

import java.util.List;

import app.home.ImageContent;
import kotlin.jvm.functions.Function0;

public final class ItemCountLambda extends kotlin.jvm.internal.Lambda implements Function0 {
    public final List<ImageContent> $items;

    public ItemCountLambda(List<ImageContent> list) {
        super(0);
        this.$items = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Reads size on every call, so it follows changes to the same list object; an empty list
        // yields 0.
        return Integer.valueOf(this.$items.size());
    }
}
