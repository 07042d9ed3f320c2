/*
 * Contract for turning one non-null string into a non-null normalized string.
 */
package app.network.endpoint;

import org.jetbrains.annotations.NotNull;

public interface StringNormalizer {
    @NotNull
    String normalize(@NotNull String string);
}
