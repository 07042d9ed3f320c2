/*
 * Builds a RegisterViewModel from real use cases over testsupport.fake fakes, whose lambda
 * receives each call's method name and arguments. The authentication repository answers only
 * validateCredentials, with the draft state a test passes in; any other call to it, to the payment
 * repository or to the fakes that call error(name) fails the test. Every analytics sink appends
 * each logEvent's name and parameter map to logged, which is the only output the tests inspect. A
 * test submits a full name, then waits on the main looper until a named event has been logged.
 */
package com.alvitec.android.session.presentation.register

import analytics4.EventSink
import app.auth.interactor.CheckRegisterDraft
import app.auth.interactor.LoginWithSocialMediaInteractor
import app.auth.interactor.RegisterInteractor
import app.common.resource.StringResources
import app.network.ApiClient
import app.network.result.ApiState
import app.otp.SessionConfig
import app.providers.OtpState
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.user.usecase.GetAndSaveUserDetail
import app.user.usecase.UsernameValidationUseCase
import app.user.usecase.ValidateAuthUseCase
import auth.RegisterDraft
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import session.analytics.RegisterInteractionTracker
import session.analytics.RegistrationTracker
import session.analytics.TrackSessionNonFatalEvent
import session.analytics.UpdateUserAnalyticsProfile
import testsupport.fake
import testsupport.idleMainUntil

/** Registering with a username and full name: the draft check decides what follows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RegisterViewModelTest {
    /**
     * Event names with their parameters, in logging order, from every tracker, since all trackers
     * get the same sink.
     */
    private val logged = mutableListOf<Pair<String, Map<*, *>>>()

    private fun viewModel(draft: ApiState<RegisterDraft>): RegisterViewModel {
        // Any repository method other than validateCredentials throws, so a flow that reaches
        // another one fails the test.
        val repository = fake<AuthenticationRepository> { name, _ ->
            if (name == "validateCredentials") draft else error(name)
        }
        // Resolves resource ids through the real application, so messages are the app's own texts.
        val resources = fake<StringResources> { name, args ->
            if (name == "getString") RuntimeEnvironment.getApplication().getString(args[0] as Int) else error(name)
        }
        // Returns null for every sink call, logEvent included, after recording it.
        val sink = fake<EventSink> { name, args ->
            if (name == "logEvent") logged += args[0] as String to args[1] as Map<*, *>
            null
        }
        // One validation instance is shared by the view model, the interaction tracker and the
        // analytics update.
        val validation = UsernameValidationUseCase(ApiClient(), resources)
        val payments = fake<PaymentRepository> { name, _ -> error(name) }
        return RegisterViewModel(
            LoginWithSocialMediaInteractor(repository, Dispatchers.Unconfined),
            ValidateAuthUseCase(payments, repository),
            validation,
            RegistrationTracker(
                fake { _, _ -> null }, sink, sink, sink,
                fake { _, _ -> "key" }, fake { _, _ -> "key" }, fake { _, _ -> "event" },
            ),
            RegisterInteractionTracker(sink, sink, sink, validation),
            fake<SessionConfig> { _, _ -> true },
            CheckRegisterDraft(RegisterInteractor(repository), Dispatchers.Unconfined, resources),
            resources,
            UpdateUserAnalyticsProfile(
                GetAndSaveUserDetail(payments, repository), fake { name, _ -> error(name) },
                TrackSessionNonFatalEvent(sink), Dispatchers.Unconfined, fake { name, _ -> error(name) },
                fake { name, _ -> error(name) },
            ),
            TrackSessionNonFatalEvent(sink),
            fake<OtpState> { name, _ -> error(name) },
        )
    }

    /**
     * lastEvent names the last event the flow logs; waiting for it keeps the assertions from
     * running before later events arrive.
     */
    private fun submit(draft: ApiState<RegisterDraft>, lastEvent: String) {
        val vm = viewModel(draft)
        // The username is an e-mail address, which is why the tests expect "email" as the method
        // in the logged parameters.
        vm.handleIntent(RegisterViewModel.RegisterIntent.OnFullNameSubmitted("siti@example.com", "Siti Aminah"))
        idleMainUntil { logged.any { it.first == lastEvent } }
    }

    // A new e-mail goes on to OTP verification; the click and the normal registration by e-mail
    // are recorded.
    @Test
    fun newEmailIsRegisteredNormally() {
        // The draft's next step is "go-verification-otp", and the wait ends once "Register Normal"
        // is logged.
        submit(ApiState.SuccessState.DataState(RegisterDraft("siti@example.com", "go-verification-otp", 60, "reg-1")), "Register Normal")

        // distinct() allows an event to be logged more than once; only the order of first
        // appearance is checked.
        assertEquals(listOf("Daftar clicked", "Register Normal"), logged.map { it.first }.distinct())
        assertEquals("email", logged.first { it.first == "Register Normal" }.second["method"])
    }

    // An e-mail that already has an account is reported as a failed registration with the
    // server's code, and the user is sent on to log in.
    @Test
    fun registeredEmailIsReportedAndSentToLogin() {
        // The error carries a message, code 181009, status 400 and a request id; the wait ends on
        // the event logged after the failure.
        submit(ApiState.ErrorState("Email sudah terdaftar", 181009, 400, "req-3"), "Continue enter clicked")

        val failure = logged.single { it.second["errorMessage"] == "Email sudah terdaftar" }
        // The server code is logged as the text "181009", while the status stays the number 400.
        assertEquals("181009", failure.second["responseCode"])
        assertEquals(400, failure.second["statusCode"])
        assertEquals("email", failure.second["authMethod"])
        // Checking last() shows that the continue event follows the failure report.
        assertEquals("Continue enter clicked", logged.last().first)
    }
}
