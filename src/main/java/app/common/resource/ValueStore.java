package app.common.resource;

import org.jetbrains.annotations.NotNull;

/**
 * contains reads a key's value as a Boolean (false when unset); lookup, annotated non-null, as a String.
 */
public interface ValueStore {
    boolean contains(@NotNull String str);

    @NotNull
    String lookup(@NotNull String str);

    void clear();
}
