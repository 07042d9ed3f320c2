/*
 * Defines a stateless list item with one shared INSTANCE. Any two ButtonPaymentGuideItemViewModel
 * objects are equal, and hashCode and toString return constants, so instances are interchangeable.
 */
package app.payment.item;

import org.jetbrains.annotations.NotNull;

public final class ButtonPaymentGuideItemViewModel implements ItemViewModel {

    @NotNull
    public static final ButtonPaymentGuideItemViewModel INSTANCE = new ButtonPaymentGuideItemViewModel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ButtonPaymentGuideItemViewModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1205938580;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ButtonPaymentGuideItemViewModel";
    }
}
