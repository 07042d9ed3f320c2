/*
 * Defines a stateless PaymentGuideItem with one shared INSTANCE. Any two
 * PaymentGuaranteeItemViewModel objects are equal, and hashCode and toString return constants, so
 * instances are interchangeable.
 */
package app.payment.item;

import org.jetbrains.annotations.NotNull;

public final class PaymentGuaranteeItemViewModel implements PaymentGuideItem {

    @NotNull
    public static final PaymentGuaranteeItemViewModel INSTANCE = new PaymentGuaranteeItemViewModel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PaymentGuaranteeItemViewModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -646336422;
    }

    @Override
    @NotNull
    public final String toString() {
        return "PaymentGuaranteeItemViewModel";
    }
}
