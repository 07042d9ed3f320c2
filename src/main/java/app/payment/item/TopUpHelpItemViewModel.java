/*
 * Defines a stateless list item with one shared INSTANCE. Any two TopUpHelpItemViewModel objects
 * are equal, and hashCode and toString return constants, so instances are interchangeable.
 */
package app.payment.item;

import org.jetbrains.annotations.NotNull;

public final class TopUpHelpItemViewModel implements ItemViewModel {

    @NotNull
    public static final TopUpHelpItemViewModel INSTANCE = new TopUpHelpItemViewModel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TopUpHelpItemViewModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1611070795;
    }

    @Override
    @NotNull
    public final String toString() {
        return "TopUpHelpItemViewModel";
    }
}
