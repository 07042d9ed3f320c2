/*
 * Stateless list item available as a shared INSTANCE; equals accepts any SmallDividerViewModel and
 * the hash is one constant, so all instances act alike.
 */
package account.sections;

import org.jetbrains.annotations.NotNull;

public final class SmallDividerViewModel implements AccountSectionItemViewModel {
    @NotNull
    public static final SmallDividerViewModel INSTANCE = new SmallDividerViewModel();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SmallDividerViewModel;
    }

    @Override
    public final int hashCode() {
        // Fixed value, consistent with equals treating all instances as equal.
        return 1899617136;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SmallDividerViewModel";
    }
}
