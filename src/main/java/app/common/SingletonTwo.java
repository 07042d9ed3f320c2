/*
 * Exposes one shared INSTANCE of a second ObjectMarker implementation that holds no state.
 */
package app.common;

import org.jetbrains.annotations.NotNull;

public final class SingletonTwo implements ObjectMarker {
   @NotNull
   public static final SingletonTwo INSTANCE = new SingletonTwo();
}
