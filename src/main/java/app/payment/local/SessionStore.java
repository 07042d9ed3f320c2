/*
 * Declares session storage for login state, token, device id, expiry, the first-launch flag and
 * creation and update times, with clear and refresh operations.
 */
package app.payment.local;

import org.jetbrains.annotations.NotNull;

public interface SessionStore {
    boolean isLoggedIn();

    @NotNull
    String getToken();

    long getSessionExpiry();

    void setSessionExpiry(long expiredInSeconds);

    boolean isFirstLaunch();

    long getCreatedAt();

    long getUpdatedAt();

    void setToken(@NotNull String key);

    void setDeviceId(@NotNull String s);

    @NotNull
    String getDeviceId();

    void clear();

    void refresh();
}
