/*
 * Declares a single-method contract that maps a non-null string to a non-null string, plus a
 * Companion constant that points at the one shared CompanionDefaults instance.
 */
package app.auth.core;

import org.jetbrains.annotations.NotNull;

public interface StringTransformer {
  @NotNull StringTransformer.CompanionDefaults Companion = CompanionDefaults.INSTANCE;

  @NotNull String transform(@NotNull String s);

  static final class CompanionDefaults {
    public static final StringTransformer.CompanionDefaults INSTANCE = new StringTransformer.CompanionDefaults();
  }
}
