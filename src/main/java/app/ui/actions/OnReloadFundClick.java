/*
 * Stateless action value asking for fund data to be reloaded, shared through INSTANCE and with no
 * fields to compare.
 */
package app.ui.actions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a click action for reloading fund data.
 */
public final class OnReloadFundClick implements DisbursementListAction {
    @NotNull
    public static final OnReloadFundClick INSTANCE = new OnReloadFundClick();

    @NotNull
    public String toString() {
        return "OnReloadFundClick";
    }

    public int hashCode() {
        // The same value for every instance, which keeps hashing consistent with the type-only
        // equals below.
        return 254397463;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OnReloadFundClick)) {
            return false;
        }

        return true;
    }
}
