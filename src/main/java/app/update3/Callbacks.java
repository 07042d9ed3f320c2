/*
 * Declares a callback type with no methods and two singleton variants, Default and NoOp, each
 * shared through its INSTANCE field.
 */
package app.update3;

import org.jetbrains.annotations.NotNull;

public interface Callbacks {
   public static final class Default implements Callbacks {
      @NotNull
      public static final Callbacks.Default INSTANCE = new Callbacks.Default();
   }

   public static final class NoOp implements Callbacks {
      @NotNull
      public static final Callbacks.NoOp INSTANCE = new Callbacks.NoOp();
   }
}
