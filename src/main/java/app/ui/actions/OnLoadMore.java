/*
 * Stateless load-more action shared through one INSTANCE, so receivers can compare it by type or
 * with equals.
 */
package app.ui.actions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents the action of loading more items.
 */
public final class OnLoadMore implements DisbursementListAction {
    @NotNull
    public static final OnLoadMore INSTANCE = new OnLoadMore();

    @NotNull
    public String toString() {
        return "OnLoadMore";
    }

    public int hashCode() {
        // A constant hash, consistent with equals, which treats all instances of this class as
        // equal.
        return 1450747406;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OnLoadMore)) {
            return false;
        }

        return true;
    }
}
