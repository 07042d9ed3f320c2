/*
 * Runs CheckLoginStatus with real validation and login-event classes over lambda fakes. The
 * repository answers getAccountDetails with a given account, strings come from the app's
 * resources, and logEvent calls are collected. Any other call on these fakes throws with the
 * method's name. The tests check how the account result and the kind of username map to a
 * LoginStatusResult, and which refusals get reported.
 */
package app.user.usecase

import analytics4.EventSink
import app.auth.interactor.UsernameValidationInteractor
import app.common.resource.StringResources
import app.content.models.AccountViewModel
import app.content.models.ActivationSuccess
import app.content.models.FailedResult
import app.network.ApiClient
import app.user.repository.AuthenticationRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import session.tracking.LoginEvent
import testsupport.fake

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckLoginStatusTest {
    /**
     * Shared across the check calls of one test, so entries accumulate over several calls.
     */
    private val logged = mutableListOf<Pair<String, Map<*, *>>>()

    private fun check(username: String, account: AccountViewModel) = runBlocking {
        val repository = fake<AuthenticationRepository> { name, _ ->
            if (name == "getAccountDetails") account else error(name)
        }
        // Resolves resource ids against the Robolectric application, so validation messages are
        // the app's real strings.
        val resources = fake<StringResources> { name, args ->
            if (name == "getString") RuntimeEnvironment.getApplication().getString(args[0] as Int) else error(name)
        }
        val sink = fake<EventSink> { name, args ->
            if (name == "logEvent") logged += args[0] as String to args[1] as Map<*, *> else error(name)
        }
        // A new use case for each call, but all of them log into the same list.
        CheckLoginStatus(
            UsernameValidationInteractor(repository),
            UsernameValidationUseCase(ApiClient(), resources),
            LoginEvent(sink)
        ).execute(CheckLoginStatus.Params(username))
    }

    // An active account may log in and nothing is reported.
    @Test
    fun activeAccountIsReady() {
        // ActivationSuccess gives Ready without logging any event.
        assertEquals(CheckLoginStatus.LoginStatusResult.Ready, check("siti@example.com", ActivationSuccess))
        assertEquals(emptyList<Any>(), logged)
    }

    // An unfinished registration is Expired for a phone number and Pending for an e-mail; each
    // refusal is reported with the kind of identifier and the server's codes.
    @Test
    fun refusalsAreMappedAndReported() {
        // The same refusal with code 182001 gives Expired or Pending depending only on whether the
        // username is a phone number or an e-mail.
        val pending = FailedResult("Akun belum aktif", 182001, 400, "req-1")
        assertEquals(CheckLoginStatus.LoginStatusResult.Expired, check("081234567890", pending))
        assertEquals(CheckLoginStatus.LoginStatusResult.Pending, check("siti@example.com", pending))
        assertEquals(
            CheckLoginStatus.LoginStatusResult.Inactive("Akun nonaktif"),
            check("siti@example.com", FailedResult("Akun nonaktif", 182004, 400, "req-2"))
        )
        assertEquals(
            CheckLoginStatus.LoginStatusResult.Unknown("Gagal"),
            check("siti@example.com", FailedResult("Gagal", 500001, 500, "req-3"))
        )
        // Four refusals so far, each logged as one login_status_error event.
        assertEquals(List(4) { "login_status_error" }, logged.map { it.first })
        // The first event carries the message, the identifier kind, status 400, response code
        // 182001 and the request id under X-Ktbs-Request-ID.
        assertEquals(
            mapOf(
                "errorMessage" to "Akun belum aktif",
                "authMethod" to "phone_number",
                "statusCode" to 400,
                "responseCode" to 182001,
                "X-Ktbs-Request-ID" to "req-1"
            ),
            logged[0].second
        )
        // The second check used an e-mail, so its event names that kind.
        assertEquals("email", logged[1].second["authMethod"])
        // A username that is neither is not reported.
        assertEquals(
            CheckLoginStatus.LoginStatusResult.Suspended,
            check("siti@", FailedResult("Akun ditangguhkan", 182002, 403, "req-4"))
        )
        // Still four: the Suspended refusal for siti@, a username that fails validation, added no
        // event.
        assertEquals(4, logged.size)
    }
}
