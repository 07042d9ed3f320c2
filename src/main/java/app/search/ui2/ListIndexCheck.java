/*
 * Takes an index, reads $items at that index and returns null; both variants do exactly this. The
 * only visible effect is an IndexOutOfBoundsException when the index lies outside the list.
 */
package app.search.ui2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListIndexCheck extends Lambda implements Function1 {
    public final int variant;
    public final List $items;

    public ListIndexCheck(int variant, List $items) {
        super(1);
        this.variant = variant;
        this.$items = $items;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                int index = ((Number) obj).intValue();
                this.$items.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                this.$items.get(index);
                return null;
            }
        }
    }
}
