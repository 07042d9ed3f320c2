/*
 * Acts as a one-argument function over two receivers and a mode: mode 0 forwards a non-null
 * Throwable to both receivers, and any other mode treats the argument as an index into a list and
 * applies a function to that element.
 */
package channels.util;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompositeCallback extends Lambda implements Function1 {
    public final int mode;
    public final Object receiver1;
    public final Object receiver2;

    public CompositeCallback(int mode, Object first, Object second) {
        super(1);
        this.mode = mode;
        this.receiver1 = first;
        this.receiver2 = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                // Propagates a failure to both channels.
                Throwable cause = (Throwable) obj;
                // A null argument is ignored, and Unit is returned either way.
                if (cause != null) {
                    ((io.ktor.utils.io.e_2) this.receiver1).g(cause);
                    ((io.ktor.utils.io.e_2) this.receiver2).g(cause);
                }
                return Unit.INSTANCE;
            }
            default: {
                // For example, with receiver2 holding [a, b, c] and an argument of 2, receiver1 is
                // called on c; an index outside the list makes List.get throw
                // IndexOutOfBoundsException.
                int index = ((Number) obj).intValue();
                Object element = ((List) this.receiver2).get(index);
                return ((Function1) this.receiver1).invoke(element);
            }
        }
    }
}
