package app.settings

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.AppSettingsSource
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TokenLocalDataSource2Test {
    private val settings = AppSettingsSource(
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
    )

    private fun jwt(payload: String) =
        "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toByteArray()) + ".sig"

    // The refresh check reads the expiry from the stored token's "exp" claim; no token, or one
    // that is not a JWT, counts as expired (0).
    @Test
    fun expiryComesFromTheStoredToken() {
        val tokens = TokenLocalDataSource2(settings)
        assertEquals(0L, tokens.getExpiresAt())
        tokens.saveAccessToken(jwt("""{"sub":"7","exp":1700000000}"""))
        assertEquals(1700000000L, tokens.getTokenExpiry())
        tokens.saveToken("not-a-jwt")
        assertEquals(0L, tokens.getExpiresAt())
    }

    // Logging out clears both tokens; clearing the session drops only the key saved beside them.
    @Test
    fun clearingTokensKeepsTheSessionKeyUntilTheSessionIsCleared() {
        val tokens = TokenLocalDataSource2(settings)
        tokens.saveToken("access")
        tokens.saveRefreshToken("refresh")
        tokens.saveKey("key")
        tokens.clearTokens()
        assertEquals("", tokens.getAccessToken())
        assertEquals("", tokens.getRefreshToken())
        assertEquals("key", settings.getString("session_key"))
        tokens.clearSession()
        assertEquals("", settings.getString("session_key"))
    }

    // Paths are appended straight to the base URL, so it always ends with '/'; without a setting
    // it points at this machine (the stand-in's address, set by an earlier test of this JVM, is put aside).
    @Test
    fun baseUrlEndsWithASlashAndDefaultsToThisMachine() {
        val config = ServerConfig(NetworkEnvStore(settings))
        val standIn = System.clearProperty("alvitec.api.geni")
        try {
            assertEquals("http://localhost/", config.get())
        } finally {
            standIn?.let { System.setProperty("alvitec.api.geni", it) }
        }
        settings.putString("network_base_url", "http://localhost:8080/api")
        assertEquals("http://localhost:8080/api/", config.baseUrl())
    }
}
