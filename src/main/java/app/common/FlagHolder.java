/*
 * Wraps one boolean flag that is fixed when the object is built.
 */
package app.common;

public final class FlagHolder {
   public final boolean enabled;

   public FlagHolder(boolean enabled) {
      this.enabled = enabled;
   }
}
