/*
 * Pairs addListener for UserProfileEvent payloads with a named event log that takes a parameter
 * map, without extending EventSink.
 */
package analytics4;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface ListenerSink {
    void addListener(@NotNull AnalyticsEvent.UserProfileEvent payload);

    void logEvent(@NotNull String eventName, @NotNull Map<String, ? extends Object> params);
}
