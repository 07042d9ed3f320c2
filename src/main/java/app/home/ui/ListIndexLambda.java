/*
 * A one-argument function that takes an int index, reads that element from items, then returns
 * null; both kind values behave the same. A non-Number argument fails the cast, and an index
 * outside the list makes List.get throw.
 */
package app.home.ui;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ListIndexLambda extends Lambda implements Function1 {

    /**
     * Both branches of invoke run the same code, so this value does not change the result.
     */
    public final int kind;
    public final List items;

    public ListIndexLambda(int kind, List list) {
        super(1);
        this.kind = kind;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int index = ((Number) obj).intValue();
                this.items.get(index);
                return null;
            default:
                int index2 = ((Number) obj).intValue();
                this.items.get(index2);
                return null;
        }
    }
}
