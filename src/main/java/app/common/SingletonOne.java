/*
 * Exposes one shared INSTANCE of an ObjectMarker implementation that holds no state.
 */
package app.common;

import org.jetbrains.annotations.NotNull;

public final class SingletonOne implements ObjectMarker {
   @NotNull
   public static final SingletonOne INSTANCE = new SingletonOne();
}
