/*
 * Defines a stateless list item with one shared INSTANCE. equals treats every
 * BackButtonItemViewModel as equal, and hashCode and toString return fixed values, so any
 * instances compare and hash alike.
 */
package app.payment.item;

import org.jetbrains.annotations.NotNull;

public final class BackButtonItemViewModel implements ItemViewModel {

    @NotNull
    public static final BackButtonItemViewModel INSTANCE = new BackButtonItemViewModel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BackButtonItemViewModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1775827421;
    }

    @Override
    @NotNull
    public final String toString() {
        return "BackButtonItemViewModel";
    }
}
