/*
 * A UI event carrying no data, used through INSTANCE. Equality is by type alone, so every
 * ToolbarCloseClick is equal, and hashCode returns a single constant.
 */
package donation.event3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToolbarCloseClick implements UiEvent {

    @NotNull
    public static final ToolbarCloseClick INSTANCE = new ToolbarCloseClick();

    @Override
    public boolean equals(@Nullable Object obj) {
        return this == obj || obj instanceof ToolbarCloseClick;
    }

    @Override
    public int hashCode() {
        return 1915434004;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnToolbarCloseClick";
    }
}
