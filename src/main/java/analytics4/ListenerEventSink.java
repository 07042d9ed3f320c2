/*
 * Adds to EventSink an addListener operation that takes a UserProfileEvent payload.
 */
package analytics4;

import org.jetbrains.annotations.NotNull;

public interface ListenerEventSink extends EventSink {
    void addListener(@NotNull AnalyticsEvent.UserProfileEvent payload);
}
