/*
 * A data-free UI event, normally used through INSTANCE. equals matches any StreakCalendarClick by
 * type, and the constant hashCode keeps equal instances hashing the same.
 */
package donation.event3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StreakCalendarClick implements UiEvent {

    @NotNull
    public static final StreakCalendarClick INSTANCE = new StreakCalendarClick();

    @Override
    public boolean equals(@Nullable Object obj) {
        return this == obj || obj instanceof StreakCalendarClick;
    }

    @Override
    public int hashCode() {
        return 1560188821;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnStreakCalendarClick";
    }
}
