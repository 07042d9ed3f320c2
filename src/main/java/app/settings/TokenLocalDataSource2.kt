/*
 * Keeps the access token, refresh token and session key as strings under three fixed settings
 * keys. The expiry is not stored; it is worked out from the stored access token on each call.
 * clearSession removes only the session key, and the tokens go only through clearToken and
 * clearRefreshToken.
 */
package app.settings

import org.json.JSONObject
import preferences.AppSettingsSource
import java.util.Base64

/** Keeps the tokens in the app settings; the expiry is the "exp" claim of the stored JWT. */
class TokenLocalDataSource2(private val settings: AppSettingsSource) : TokenLocalDataSource {

    override fun getToken(): String = settings.getString(KEY_TOKEN)

    override fun saveToken(token: String) = settings.putString(KEY_TOKEN, token)

    override fun getRefreshToken(): String = settings.getString(KEY_REFRESH_TOKEN)

    override fun saveRefreshToken(refreshToken: String) = settings.putString(KEY_REFRESH_TOKEN, refreshToken)

    override fun saveKey(key: String) = settings.putString(KEY_SESSION_KEY, key)

    override fun clearToken() = settings.remove(KEY_TOKEN)

    override fun clearRefreshToken() = settings.remove(KEY_REFRESH_TOKEN)

    override fun clearSession() = settings.remove(KEY_SESSION_KEY)

    override fun getTokenExpiry(): Long {
        // The JWT payload is the second '.'-separated part. For "h.p.s" it is "p", and a token
        // with no '.' has no such part, so it gives 0.
        val payload = getToken().split('.').getOrNull(1) ?: return 0L
        return runCatching {
            // Bad Base64, text that is not JSON, and a missing or non-numeric "exp" all end as 0,
            // the same value as an unknown expiry.
            JSONObject(String(Base64.getUrlDecoder().decode(payload))).optLong("exp", 0L)
        }.getOrDefault(0L)
    }

    private companion object {
        const val KEY_TOKEN = "token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_SESSION_KEY = "session_key"
    }
}
