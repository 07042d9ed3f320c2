package analytics4;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Not an EventSink: it offers only listener registration and logEvent.
 */
public interface ListenerSink {
    void addEventListener(@NotNull EventDispatcher.EventListener eventListener);

    void logEvent(@NotNull String eventName, @NotNull Map<String, ? extends Object> params);
}
