/*
 * Defines a stateless list item with one shared INSTANCE. Any two ButtonCheckStatusItemViewModel
 * objects are equal, and hashCode and toString return constants, so instances are interchangeable.
 */
package app.payment.item;

import org.jetbrains.annotations.NotNull;

public final class ButtonCheckStatusItemViewModel implements ItemViewModel {

    @NotNull
    public static final ButtonCheckStatusItemViewModel INSTANCE = new ButtonCheckStatusItemViewModel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ButtonCheckStatusItemViewModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1136279742;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ButtonCheckStatusItemViewModel";
    }
}
