/*
 * Stateless account-section item with a shared INSTANCE; any two EvsaZaSectionViewModel objects
 * are equal and share one constant hash.
 */
package account.sections;

import org.jetbrains.annotations.NotNull;

public final class EvsaZaSectionViewModel implements AccountSectionItemViewModel {
    @NotNull
    public static final EvsaZaSectionViewModel INSTANCE = new EvsaZaSectionViewModel();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof EvsaZaSectionViewModel;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating every instance as equal.
        return -1423601406;
    }

    @Override
    @NotNull
    public final String toString() {
        return "EvsaZaSectionViewModel";
    }
}
