/*
 * Declares storage for the session's token, refresh token, user id and device id; the refresh
 * token can be written but has no getter.
 */
package auth.cache;

import org.jetbrains.annotations.NotNull;

public interface SessionStore {
   void saveCredentials(String token, String refreshToken);

   @NotNull
   String getDeviceId();

   @NotNull
   String getToken();

   @NotNull
   String getUserId();

   void saveDeviceId(@NotNull String deviceId);

   void saveToken(@NotNull String token);

   void saveUserId(@NotNull String userId);
}
