/*
 * Tests the login view model with a fake AuthenticationRepository that answers getAccountDetails
 * and loginWithEmail with values given per test and throws on any other call. Strings come from
 * the Robolectric application's resources, except format, which always returns "text". Every
 * logEvent call on the shared sink is recorded with its name and parameter map, which is how the
 * failure report is read. Each test sends one intent, waits with idleMainUntil for the expected
 * state or event, and then asserts.
 */
package com.alvitec.android.session.presentation.login

import analytics4.EventSink
import app.auth.interactor.LoginInteractor
import app.auth.interactor.LoginWithSocialMediaInteractor
import app.auth.interactor.RequestOtpInteractor
import app.auth.interactor.UsernameValidationInteractor
import app.common.resource.StringResources
import app.content.models.AccountViewModel
import app.content.models.FailedResult
import app.network.ApiClient
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.user.usecase.CheckLoginStatus
import app.user.usecase.GetAndSaveUserDetail
import app.user.usecase.UsernameValidationUseCase
import app.user.usecase.ValidateAuthUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import session.analytics.LoginInteractionAnalytics
import session.analytics.TrackSessionNonFatalEvent
import session.analytics.UpdateUserAnalyticsProfile
import session.tracking.LoginEvent
import testsupport.fake
import testsupport.idleMainUntil

/** The login screen's steps: the username check that picks the next page, and a refused password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LoginViewModelTest {
    /**
     * The name and parameters of each logged event, in call order.
     */
    private val logged = mutableListOf<Pair<String, Map<*, *>>>()

    /**
     * Both answers default to null, so each test passes only the one its intent needs.
     */
    private fun viewModel(account: AccountViewModel? = null, login: ApiState<*>? = null): LoginViewModel {
        val repository = fake<AuthenticationRepository> { name, _ ->
            when (name) {
                "getAccountDetails" -> account
                "loginWithEmail" -> login
                else -> error(name)
            }
        }
        val resources = fake<StringResources> { name, args ->
            when (name) {
                "getString" -> RuntimeEnvironment.getApplication().getString(args[0] as Int)
                "format" -> "text"
                else -> error(name)
            }
        }
        // Only logEvent is recorded; every sink call returns null.
        val sink = fake<EventSink> { name, args ->
            if (name == "logEvent") logged += args[0] as String to args[1] as Map<*, *>
            null
        }
        // One validation instance is shared by the view model, the login status check and the
        // login analytics.
        val validation = UsernameValidationUseCase(ApiClient(), resources)
        val payments = fake<PaymentRepository> { name, _ -> error(name) }
        return LoginViewModel(
            RequestOtpInteractor(repository),
            LoginInteractor(repository),
            LoginWithSocialMediaInteractor(repository, Dispatchers.Unconfined),
            ValidateAuthUseCase(payments, repository),
            validation,
            CheckLoginStatus(UsernameValidationInteractor(repository), validation, LoginEvent(sink)),
            resources,
            UpdateUserAnalyticsProfile(
                GetAndSaveUserDetail(payments, repository), fake { name, _ -> error(name) },
                TrackSessionNonFatalEvent(sink), Dispatchers.Unconfined, fake { name, _ -> error(name) },
                fake { name, _ -> error(name) },
            ),
            LoginInteractionAnalytics(
                sink, sink, fake { _, _ -> null }, sink, validation,
                fake { _, _ -> "key" }, fake { _, _ -> "key" }, fake { _, _ -> "event" },
            ),
            LoginEvent(sink),
        )
    }

    // An e-mail whose registration was never finished is kept with its status, and continuing
    // from the prompt opens registration for that e-mail.
    @Test
    fun unfinishedRegistrationLeadsToRegister() {
        // A failed account lookup with code 182001 and status 400 is the case the test expects to
        // yield the Pending status.
        val vm = viewModel(account = FailedResult("Akun belum aktif", 182001, 400, "req-1"))
        vm.handleIntent(LoginViewModel.LoginIntent.UsernameSubmitted("siti@example.com"))
        // Waits for the Pending status, because the username check delivers its result on the main
        // looper.
        idleMainUntil { vm.state.loginStatus == CheckLoginStatus.LoginStatusResult.Pending }

        assertEquals(CheckLoginStatus.LoginStatusResult.Pending, vm.state.loginStatus)
        assertEquals("siti@example.com", vm.state.username)
        // Takes whatever effect the username check raised before the continue click is sent.
        vm.effects.value?.takeOnce()
        vm.handleIntent(LoginViewModel.LoginIntent.OnContinueClicked)
        // The registration effect carries the username kept in state from the submitted e-mail.
        assertEquals(LoginViewModel.LoginEffect.GoToRegister("siti@example.com"), vm.effects.value?.value)
    }

    // A refused password is reported as a failed login with the phone method, the HTTP status
    // and the server's code.
    @Test
    fun refusedPasswordIsReportedWithItsCodes() {
        // The login answer is an error with message "Akun terkunci", code 182007 and status 403.
        val vm = viewModel(login = ApiState.ErrorState("Akun terkunci", 182007, 403, "req-9"))
        // A phone number is used as the identifier, which the report is expected to label
        // "phone_number".
        vm.handleIntent(LoginViewModel.LoginIntent.SubmitCredentials("081234567890", "salah"))
        idleMainUntil { logged.any { it.first == "login_result_failure" } }

        // statusCode 403 is the HTTP status and responseCode 182007 is the server's code, both
        // taken from the ErrorState answer.
        assertEquals(
            mapOf(
                "identifier" to "081234567890",
                "authMethod" to "phone_number",
                "statusCode" to 403,
                "responseCode" to 182007,
                "errorMessage" to "Akun terkunci"
            ),
            logged.single { it.first == "login_result_failure" }.second
        )
    }
}
