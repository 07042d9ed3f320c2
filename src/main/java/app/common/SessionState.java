/*
 * Models two session states, active and expired, as nested subclasses that each expose one shared
 * INSTANCE, so states can be compared by identity.
 */
package app.common;

import org.jetbrains.annotations.NotNull;

public abstract class SessionState {
   public static final class ActiveState extends SessionState {
      @NotNull
      public static final ActiveState INSTANCE = new ActiveState();
   }

   public static final class ExpiredState extends SessionState {
      @NotNull
      public static final ExpiredState INSTANCE = new ExpiredState();
   }
}
