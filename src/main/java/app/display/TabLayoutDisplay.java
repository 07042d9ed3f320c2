/*
 * Stateless singleton display item keyed "tab-layout". Equality checks only the type, so every
 * TabLayoutDisplay instance equals INSTANCE, and the constant hashCode agrees with that.
 */
package app.display;

import org.jetbrains.annotations.NotNull;

public final class TabLayoutDisplay implements DisplayItem {

    @NotNull
    public static final TabLayoutDisplay INSTANCE = new TabLayoutDisplay();

    @NotNull
    @Override
    public String getKey() {
        return "tab-layout";
    }

    @NotNull
    @Override
    public String toString() {
        return "TabLayoutDisplay";
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TabLayoutDisplay;
    }

    @Override
    public int hashCode() {
        return 162235059;
    }
}
