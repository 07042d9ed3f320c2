/*
 * Stateless action for reloading disbursement data, sent through the shared INSTANCE;
 * NotLoadingPredicate variant 0 passes it to its one-argument function.
 */
package app.ui.actions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a click action for reloading disbursement data.
 */
public final class OnReloadDisbursementClick implements DisbursementListAction {
    @NotNull
    public static final OnReloadDisbursementClick INSTANCE = new OnReloadDisbursementClick();

    @NotNull
    public String toString() {
        return "OnReloadDisbursementClick";
    }

    public int hashCode() {
        return -1601426629;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        // Null and objects of any other type fail this instanceof test, so equals returns false
        // for them.
        if (!(other instanceof OnReloadDisbursementClick)) {
            return false;
        }

        return true;
    }
}
