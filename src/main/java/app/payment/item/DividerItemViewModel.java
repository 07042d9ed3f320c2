/*
 * Defines a stateless list item with one shared INSTANCE. Any two DividerItemViewModel objects are
 * equal, and hashCode and toString return constants, so instances are interchangeable.
 */
package app.payment.item;

import org.jetbrains.annotations.NotNull;

public final class DividerItemViewModel implements ItemViewModel {

    @NotNull
    public static final DividerItemViewModel INSTANCE = new DividerItemViewModel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DividerItemViewModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -260392947;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DividerItemViewModel";
    }
}
