/*
 * A one-argument function that turns a list index into the mapper's result for the item at that
 * index. Switching 0 passes only the item to a Function1; any other value passes the boxed index
 * and the item to a Function2.
 */
package app.location.ui;

import kotlin.Function;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IndexedMapperLambda extends Lambda implements Function1 {
    public final Function mapper;
    public final List items;
    public final int switching;

    public IndexedMapperLambda(int switching, Function mapper, List items) {
        super(1);
        this.switching = switching;
        this.mapper = mapper;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.switching) {
            case 0: {
                int index = ((Number) p1).intValue();
                // Index 2 yields mapper(items.get(2)). An index outside the list makes List.get
                // throw, and a mapper of the wrong arity fails the cast.
                return ((Function1) this.mapper).invoke(this.items.get(index));
            }
            default: {
                int index = ((Number) p1).intValue();
                return ((Function2) this.mapper).invoke(Integer.valueOf(index), this.items.get(index));
            }
        }
    }
}
