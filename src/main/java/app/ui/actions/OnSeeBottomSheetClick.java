/*
 * Stateless action for showing the bottom sheet; UnitFunctionAdapter1 variant 0 passes INSTANCE to
 * its function when invoked.
 */
package app.ui.actions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnSeeBottomSheetClick implements DisbursementListAction {
    @NotNull
    public static final OnSeeBottomSheetClick INSTANCE = new OnSeeBottomSheetClick();

    @NotNull
    public String toString() {
        return "OnSeeBottomSheetClick";
    }

    public int hashCode() {
        return 1185284052;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OnSeeBottomSheetClick)) {
            // Equality depends on type alone, since the class has no fields to compare.
            return false;
        }

        return true;
    }
}
