/*
 * Defines a stateless PaymentGuideItem with one shared INSTANCE. Any two VABenefitsItemViewModel
 * objects are equal, and hashCode and toString return constants, so instances are interchangeable.
 */
package app.payment.item;

import org.jetbrains.annotations.NotNull;

public final class VABenefitsItemViewModel implements PaymentGuideItem {

    @NotNull
    public static final VABenefitsItemViewModel INSTANCE = new VABenefitsItemViewModel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VABenefitsItemViewModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1543044747;
    }

    @Override
    @NotNull
    public final String toString() {
        return "VABenefitsItemViewModel";
    }
}
