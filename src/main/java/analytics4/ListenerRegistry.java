/*
 * Declares a single addListener operation that takes a UserProfileEvent payload.
 */
package analytics4;

import org.jetbrains.annotations.NotNull;

public interface ListenerRegistry {
    void addListener(@NotNull AnalyticsEvent.UserProfileEvent payload);
}
