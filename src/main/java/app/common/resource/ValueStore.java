package app.common.resource;

import org.jetbrains.annotations.NotNull;

/**
 * lookup is annotated non-null; use contains to test for a key.
 */
public interface ValueStore {
    boolean contains(@NotNull String str);

    @NotNull
    String lookup(@NotNull String str);

    void clear();
}
