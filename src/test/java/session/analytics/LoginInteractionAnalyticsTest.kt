/*
 * Checks, under Robolectric with a bare Application, which event name and parameters
 * LoginInteractionAnalytics sends to its event sink when the next button is clicked, once with a
 * complete e-mail and once with a malformed one.
 */
package session.analytics

import analytics4.EventSink
import app.common.resource.StringResources
import app.network.ApiClient
import app.user.usecase.UsernameValidationUseCase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.fake

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginInteractionAnalyticsTest {
    // "Masuk akun clicked" names the typed username by its kind; only a valid e-mail or phone
    // number adds the login method, anything else is reported as a phone number.
    @Test
    fun nextClickNamesTheUsernameKind() {
        // Only logEvent calls are kept, as the event name paired with its parameter map; every
        // other sink call is ignored.
        val events = mutableListOf<Pair<String, Map<*, *>>>()
        val cleverTap = fake<EventSink> { name, args ->
            if (name == "logEvent") events += args[0] as String to args[1] as Map<*, *>
            null
        }
        // The recording sink sits in the second constructor slot; the username check gets a fresh
        // ApiClient and a resources fake that answers "invalid" to every call.
        val analytics = LoginInteractionAnalytics(
            fake { _, _ -> null }, cleverTap, fake { _, _ -> null }, fake { _, _ -> null },
            UsernameValidationUseCase(ApiClient(), fake { _, _ -> "invalid" }),
            fake { _, _ -> null }, fake { _, _ -> null }, fake { _, _ -> null },
        )

        analytics(LoginInteractionAnalytics.LoginEvent.NextButtonClick("siti@example.com"))
        // Has an @ but no domain, so it is expected to fall back to phone_number with no method
        // key.
        analytics(LoginInteractionAnalytics.LoginEvent.NextButtonClick("siti@"))

        assertEquals(
            listOf(
                "Masuk akun clicked" to mapOf("screen_name" to "login_screen", "email" to "siti@example.com", "method" to "email"),
                "Masuk akun clicked" to mapOf("screen_name" to "login_screen", "phone_number" to "siti@"),
            ),
            events,
        )
    }
}
