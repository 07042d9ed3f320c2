/*
 * Defines a stateless list item with one shared INSTANCE. Any two TopUpCancelButtonItemViewModel
 * objects are equal, and hashCode and toString return constants, so instances are interchangeable.
 */
package app.payment.item;

import org.jetbrains.annotations.NotNull;

public final class TopUpCancelButtonItemViewModel implements ItemViewModel {

    @NotNull
    public static final TopUpCancelButtonItemViewModel INSTANCE = new TopUpCancelButtonItemViewModel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopUpCancelButtonItemViewModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1059735690;
    }

    @Override
    @NotNull
    public final String toString() {
        return "TopUpCancelButtonItemViewModel";
    }
}
