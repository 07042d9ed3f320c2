/*
 * Turns an index into a rendered result: it fetches the element at that index from items and
 * passes the index and the element to renderer. Both tags run the same steps, so the tag does not
 * change the behavior.
 */
package app.payment.dialog;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IndexedItemRenderer extends Lambda implements Function1 {
    public final int $tag;
    public final Function2 $renderer;
    public final List $items;

    public IndexedItemRenderer(int tag, List $items, Function2 $renderer) {
        super(1);
        this.$tag = tag;
        this.$renderer = $renderer;
        this.$items = $items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$tag) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                Integer num = intValue;
                // For a standard List, an index outside 0..size-1 throws IndexOutOfBoundsException
                // and renderer is never called.
                Object item = this.$items.get(intValue);
                return this.$renderer.invoke(num, item);
            }
            default: {
                int intValue = ((Number) obj).intValue();
                Integer num = intValue;
                Object domain = this.$items.get(intValue);
                return this.$renderer.invoke(num, domain);
            }
        }
    }
}
