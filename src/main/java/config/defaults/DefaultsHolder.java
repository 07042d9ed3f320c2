package config.defaults;

import Hq.J0_2;
import Hq.a0_2;

import Mq.s_2;

import Oq.b_2;
import Oq.c_2;

import org.jetbrains.annotations.NotNull;

/**
 * Holds ioDispatcher, which is set once in the static initializer.
 */
public final class DefaultsHolder {

    @NotNull
    public static final b_2 ioDispatcher;

    static {
        c_2 defaultDispatcher = a0_2.a;
        J0_2 mainDispatcher = s_2.a;
        ioDispatcher = a0_2.c;
    }
}
