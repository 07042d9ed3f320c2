/*
 * Holds the COROUTINE_SUSPENDED constant in a static field, assigned when the class first loads.
 */
package core.util;

import Uo.p_2;

import org.jetbrains.annotations.NotNull;

public final class SuspendMarker {

    @NotNull
    public static final Zo.a_2 suspended;

    static {
        p_2.a_2 companion = p_2.b;
        suspended = Zo.a_2.COROUTINE_SUSPENDED;
    }
}
