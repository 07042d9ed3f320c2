/*
 * Stateless section item with a shared INSTANCE; every ReferralSectionItemViewModel is equal to
 * every other and all share one constant hash.
 */
package account.sections;

import org.jetbrains.annotations.NotNull;

public final class ReferralSectionItemViewModel implements AccountSectionItemViewModel {
    @NotNull
    public static final ReferralSectionItemViewModel INSTANCE = new ReferralSectionItemViewModel();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ReferralSectionItemViewModel;
    }

    @Override
    public final int hashCode() {
        // Constant hash kept in line with equals, which makes all instances equal.
        return 1618864235;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ReferralSectionItemViewModel";
    }
}
