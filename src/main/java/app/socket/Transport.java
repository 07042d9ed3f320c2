/*
 * Declares connect and disconnect, plus request, which sends a string body, and receive; both
 * report to a TransportCallback and return an untyped Object.
 */
package app.socket;

import org.jetbrains.annotations.NotNull;

public interface Transport {
    void connect();
    void disconnect();
    Object request(
            @NotNull
            String body,
            @NotNull
            TransportCallback callback);

    Object receive(@NotNull TransportCallback callback);
}
