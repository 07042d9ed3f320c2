/*
 * Defines a stateless PaymentGuideItem with one shared INSTANCE. Any two
 * TransferGuideItemViewModel objects are equal, and hashCode and toString return constants, so
 * instances are interchangeable.
 */
package app.payment.item;

import org.jetbrains.annotations.NotNull;

public final class TransferGuideItemViewModel implements PaymentGuideItem {

    @NotNull
    public static final TransferGuideItemViewModel INSTANCE = new TransferGuideItemViewModel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TransferGuideItemViewModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 378330261;
    }

    @Override
    @NotNull
    public final String toString() {
        return "TransferGuideItemViewModel";
    }
}
