/*
 * Wraps one of four single-argument callbacks in a Function1, and classId, fixed at construction,
 * chooses which body invoke runs. The callback and data fields are untyped and are cast on each
 * call, so the objects stored must match the chosen id.
 */
package app.home.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickDispatchLambda extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int classId;
    public final Object callback;
    public final Object data;

    public ClickDispatchLambda(int i, Object obj, Object obj2) {
        super(1);
        this.classId = i;
        this.callback = obj;
        this.data = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The class id selects which of the merged lambda bodies runs.
        switch (this.classId) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // Passes both the index and the list element at that index, so an index outside
                // the list in data throws IndexOutOfBoundsException.
                return ((Function2) this.callback).invoke(Integer.valueOf(intValue), ((List) this.data).get(intValue));
            case 1:
                Throwable th = (Throwable) obj;
                ((Iq.c_2) this.callback).c.removeCallbacks((Runnable) this.data);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.callback).invoke(obj);
                ((Function1) this.data).invoke(obj);
                return Unit.INSTANCE;
            default:
                int intValue2 = ((Number) obj).intValue();
                // Unlike case 0, passes only the element and not the index; any id other than 0, 1
                // or 2 lands here.
                return ((Function1) this.callback).invoke(((List) this.data).get(intValue2));
        }
    }
}
