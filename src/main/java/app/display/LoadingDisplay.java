/*
 * Stateless singleton display item whose key is "shimmer". Any LoadingDisplay equals INSTANCE by
 * type, and a fixed hashCode keeps hash-based collections consistent with that.
 */
package app.display;

import org.jetbrains.annotations.NotNull;

public final class LoadingDisplay implements DisplayItem {

    @NotNull
    public static final LoadingDisplay INSTANCE = new LoadingDisplay();

    @NotNull
    @Override
    public String getKey() {
        return "shimmer";
    }

    @NotNull
    @Override
    public String toString() {
        return "LoadingDisplay";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LoadingDisplay;
    }

    @Override
    public int hashCode() {
        return 864820726;
    }
}
