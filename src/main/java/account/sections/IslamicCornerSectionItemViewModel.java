/*
 * Stateless section item exposed as a shared INSTANCE; equals holds for any
 * IslamicCornerSectionItemViewModel and hashCode is fixed, so all instances behave as one.
 */
package account.sections;

import org.jetbrains.annotations.NotNull;

public final class IslamicCornerSectionItemViewModel implements AccountSectionItemViewModel {
    @NotNull
    public static final IslamicCornerSectionItemViewModel INSTANCE = new IslamicCornerSectionItemViewModel();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IslamicCornerSectionItemViewModel;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals since every instance is equal.
        return -2008697977;
    }

    @Override
    @NotNull
    public final String toString() {
        return "IslamicCornerSectionItemViewModel";
    }
}
