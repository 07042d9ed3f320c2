/*
 * Shared SerializersModule built once at class load from five separate P_2.d() calls.
 */
package app.serialization.module;

import Vo.P_2;

import org.jetbrains.annotations.NotNull;

public final class SerializersModules {
    @NotNull
    public static final SerializersModule EMPTY = new SerializersModule(P_2.d(), P_2.d(), P_2.d(), P_2.d(), P_2.d());
}
