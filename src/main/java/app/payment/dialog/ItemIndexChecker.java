/*
 * Given an index, fetches that element from items without using it, then returns null whatever the
 * tag; both branches do the same lookup.
 */
package app.payment.dialog;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemIndexChecker extends Lambda implements Function1 {
    public final int $tag;
    public final List $items;

    public ItemIndexChecker(int tag, List $items) {
        super(1);
        this.$tag = tag;
        this.$items = $items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$tag) {
            case 0:
                // The only visible effect is the exception get throws for an out-of-range index.
                this.$items.get(((Number) obj).intValue());
                break;
            default:
                this.$items.get(((Number) obj).intValue());
                break;
        }
        return null;
    }

}
