/*
 * Marks a request to hide the bottom sheet as a stateless action value, shared through INSTANCE
 * and compared by type alone.
 */
package app.ui.actions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a click action for hiding a bottom sheet.
 */
public final class OnHideBottomSheetClick implements DisbursementListAction {
    @NotNull
    public static final OnHideBottomSheetClick INSTANCE = new OnHideBottomSheetClick();

    @NotNull
    public String toString() {
        return "OnHideBottomSheetClick";
    }

    public int hashCode() {
        return 1834808713;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        // Any other OnHideBottomSheetClick object, not only INSTANCE, passes this check and counts
        // as equal.
        if (!(other instanceof OnHideBottomSheetClick)) {
            return false;
        }

        return true;
    }
}
