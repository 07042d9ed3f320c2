/*
 * Takes an index and looks up that item of the captured list, returning null.
 */
package app.search.ui;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public ListItemAccessor(int i, List items) {
        super(1);
        this.kind = i;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both kind values take the same path: the argument is read as a Number, the item is
        // fetched and dropped, and an index outside the list makes List.get throw.
        switch (this.kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
