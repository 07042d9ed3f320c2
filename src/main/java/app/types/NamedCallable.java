/*
 * Declares a non-null name, a validity check, and an invoke that takes any number of arguments and
 * returns R.
 */
package app.types;

import org.jetbrains.annotations.NotNull;

public interface NamedCallable<R> {
    @NotNull String getName();
    boolean isValid();
    R invoke(@NotNull Object... args);
}
