/*
 * Converts any Number to an Integer through intValue, so Long 7 becomes 7 and Double 3.7 truncates
 * to 3.
 */
package app.home.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IntIdentity extends Lambda implements Function1 {
    public static final IntIdentity INSTANCE = new IntIdentity(1);

    @Override
    public final Object invoke(Object obj) {
        return Integer.valueOf(((Number) obj).intValue());
    }

    public IntIdentity(int i) {
        super(i);
    }
}
