/*
 * Defines an analytics destination that takes named events with parameter maps, Bundles, user
 * properties, a location and exceptions. logSimpleEvent is a default that forwards to logEvent
 * through the static DefaultImpls helper, so an implementer only has to provide logEvent.
 */
package analytics4;

import android.location.Location;
import android.os.Bundle;

import java.util.Collections;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface EventSink {

    void logEvent(@NotNull String eventName, @NotNull Map<String, ? extends Object> params);

    void logBundle(@NotNull Bundle params);

    void setUserProperties(@NotNull Map<String, ? extends Object> properties);

    void setLocation(@NotNull Location location);

    void logException(@NotNull Throwable throwable);

    default void logSimpleEvent(@NotNull String eventName) {
        DefaultImpls.logSimpleEvent(this, eventName);
    }

    /**
     * The static form works with any sink. It passes Collections.emptyMap(), which is immutable,
     * so logEvent must not modify the map it receives.
     */
    final class DefaultImpls {
        public static void logSimpleEvent(EventSink sink, String eventName) {
            sink.logEvent(eventName, Collections.emptyMap());
        }
    }
}
