/*
 * Defines a stateless list item with one shared INSTANCE. Any two DividerLineItemViewModel objects
 * are equal, and hashCode and toString return constants, so instances are interchangeable.
 */
package app.payment.item;

import org.jetbrains.annotations.NotNull;

public final class DividerLineItemViewModel implements ItemViewModel {

    @NotNull
    public static final DividerLineItemViewModel INSTANCE = new DividerLineItemViewModel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DividerLineItemViewModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1710306937;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DividerLineItemViewModel";
    }
}
