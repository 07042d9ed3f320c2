/*
 * Stateless list item with a shared INSTANCE; equals accepts any DividerItemViewModel and hashCode
 * is constant, so all instances compare and hash alike.
 */
package account.sections;

import org.jetbrains.annotations.NotNull;

public final class DividerItemViewModel implements AccountSectionItemViewModel {
    @NotNull
    public static final DividerItemViewModel INSTANCE = new DividerItemViewModel();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DividerItemViewModel;
    }

    @Override
    public final int hashCode() {
        // Any fixed value works here because all instances are equal.
        return 513379194;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DividerItemViewModel";
    }
}
