/*
 * Stateless action value shared through one INSTANCE; with no fields, equals treats any
 * OnBackButtonClick as equal to it.
 */
package app.ui.actions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a click action for the back button in the disbursement list screen.
 */
public final class OnBackButtonClick implements DisbursementListAction {
    @NotNull
    public static final OnBackButtonClick INSTANCE = new OnBackButtonClick();

    @NotNull
    public String toString() {
        return "OnBackButtonClick";
    }

    public int hashCode() {
        // A fixed constant, so the hash agrees with equals, which treats every instance of this
        // class as equal.
        return 472548860;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OnBackButtonClick)) {
            return false;
        }

        return true;
    }
}
