/*
 * Stateless singleton display item whose key is "error". Equality is by type, so any ErrorDisplay
 * equals INSTANCE, and hashCode returns a fixed constant to stay consistent with that.
 */
package app.display;

import org.jetbrains.annotations.NotNull;

public final class ErrorDisplay implements DisplayItem {

    @NotNull
    public static final ErrorDisplay INSTANCE = new ErrorDisplay();

    @NotNull
    @Override
    public String getKey() {
        return "error";
    }

    @NotNull
    @Override
    public String toString() {
        return "ErrorDisplay";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ErrorDisplay;
    }

    @Override
    public int hashCode() {
        return -569560150;
    }
}
