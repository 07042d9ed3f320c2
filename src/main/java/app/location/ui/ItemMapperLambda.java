/*
 * A one-argument function mapping a list index to mapper(items.get(index)). Both switching
 * branches do the same, and an out-of-range index makes List.get throw.
 */
package app.location.ui;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemMapperLambda extends Lambda implements Function1 {
    public final Function1 mapper;
    public final List items;
    public final int switching;

    /**
     * Unlike IndexedMapperLambda, this constructor takes the list before the mapper; because List
     * and Function1 differ, swapped arguments do not compile.
     */
    public ItemMapperLambda(int switching, List list, Function1 function1) {
        super(1);
        this.switching = switching;
        this.mapper = function1;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.switching) {
            case 0: {
                int index = ((Number) p1).intValue();
                return this.mapper.invoke(this.items.get(index));
            }
            default: {
                int index = ((Number) p1).intValue();
                return this.mapper.invoke(this.items.get(index));
            }
        }
    }
}
