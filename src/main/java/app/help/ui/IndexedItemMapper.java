/*
 * Function that maps an index to transform(index, items.get(index)), so index-based callers can
 * use a transform written for index and item pairs.
 */
package app.help.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedItemMapper extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Function2 transform;
    public final List items;

    public IndexedItemMapper(List list, Function2 function2) {
        super(1);
        this.transform = function2;
        this.items = list;
    }

    @Override
    public final Object invoke(Object index2) {
        int index = ((Number) index2).intValue();
        // For index 2 this returns transform(2, items.get(2)); an index outside the list throws
        // from List.get before transform runs.
        return this.transform.invoke(Integer.valueOf(index), this.items.get(index));
    }
}
