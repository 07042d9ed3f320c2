/*
 * Defines a stateless PaymentGuideItem with one shared INSTANCE. Any two DataPrivacyItemViewModel
 * objects are equal, and hashCode and toString return constants, so instances are interchangeable.
 */
package app.payment.item;

import org.jetbrains.annotations.NotNull;

public final class DataPrivacyItemViewModel implements PaymentGuideItem {

    @NotNull
    public static final DataPrivacyItemViewModel INSTANCE = new DataPrivacyItemViewModel();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DataPrivacyItemViewModel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 178797640;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DataPrivacyItemViewModel";
    }
}
