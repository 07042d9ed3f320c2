/*
 * A UI event with no data, shared through INSTANCE. Any GoToDonationStatusClick equals any other,
 * and hashCode returns one constant, so all instances behave as a single value.
 */
package donation.event3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GoToDonationStatusClick implements UiEvent {

    @NotNull
    public static final GoToDonationStatusClick INSTANCE = new GoToDonationStatusClick();

    @Override
    public boolean equals(@Nullable Object obj) {
        return this == obj || obj instanceof GoToDonationStatusClick;
    }

    @Override
    public int hashCode() {
        return 1493440586;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnGoToDonationStatusClick";
    }
}
