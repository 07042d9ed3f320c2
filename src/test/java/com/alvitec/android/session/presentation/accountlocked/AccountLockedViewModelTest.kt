/*
 * Tests the account-locked view model with a fake AuthenticationRepository that answers only
 * requestAccountOtp and fails on any other call. The fake records the username and OTP type of
 * each request. String lookups resolve through the Robolectric application's resources, and the
 * first argument of every analytics sink call is kept in logged. Each scenario initializes with an
 * e-mail and selects a reset type, then idles the main looper. It then checks the navigation
 * effect, the loading flag and how many codes were requested.
 */
package com.alvitec.android.session.presentation.accountlocked

import analytics4.EventSink
import android.os.Looper
import app.common.resource.StringResources
import app.network.ApiClient
import app.network.result.ApiState
import app.user.repository.AuthenticationRepository
import app.user.usecase.PaymentGateway
import app.user.usecase.UsernameValidationUseCase
import auth.ResetPasswordOtp
import com.alvitec.commonmodel.OtpType
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.analytics.LockedAccountAnalytics
import testsupport.fake

/** Unlocking a locked account with a code sent to the chosen channel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountLockedViewModelTest {
    /**
     * One entry per OTP request, holding the username and the OtpType in that order.
     */
    private val requested = mutableListOf<List<Any?>>()
    private val logged = mutableListOf<String>()

    /**
     * The given answer is returned for every OTP request made through this view model.
     */
    private fun viewModel(answer: ApiState<ResetPasswordOtp>): AccountLockedViewModel {
        val repository = fake<AuthenticationRepository> { name, args ->
            if (name == "requestAccountOtp") answer.also { requested += listOf(args[0], args[1]) } else error(name)
        }
        val resources = fake<StringResources> { name, args ->
            if (name == "getString") RuntimeEnvironment.getApplication().getString(args[0] as Int) else error(name)
        }
        // Takes the first argument of any sink call as the event name and returns null.
        val sink = fake<EventSink> { _, args -> logged += args[0] as String; null }
        val validation = UsernameValidationUseCase(ApiClient(), resources)
        return AccountLockedViewModel(
            PaymentGateway(repository, validation, resources),
            LockedAccountAnalytics(sink),
            validation,
            Dispatchers.Unconfined,
        )
    }

    /**
     * The e-mail passed to Initialize is the username sent with the later request, as the first
     * test checks.
     */
    private fun reset(vm: AccountLockedViewModel, type: AccountLockedViewModel.ResetType) {
        vm.handleIntent(AccountLockedViewModel.Event.Initialize("siti@example.com"))
        vm.handleIntent(AccountLockedViewModel.Event.ResetTypeSelected(type))
        shadowOf(Looper.getMainLooper()).idle()
    }

    // A code sent by e-mail opens verification with the server's token and retry time.
    @Test
    fun emailCodeOpensVerification() {
        // The 60 and the "tok-1" token in the answer are expected to reappear in the verification
        // effect as retry time and token.
        val vm = viewModel(ApiState.SuccessState.DataState(ResetPasswordOtp("go-verification-otp", 60, null, "tok-1")))
        reset(vm, AccountLockedViewModel.ResetType.EMAIL)

        // The e-mail reset type is sent to the server as OtpType.EMAIL.
        assertEquals(listOf<Any?>("siti@example.com", OtpType.EMAIL), requested.single())
        assertEquals(
            AccountLockedViewModel.Effect.NavigateToVerification("siti@example.com", "tok-1", 60, OtpType.EMAIL),
            vm.effects.value?.value
        )
        assertFalse(vm.state.isLoading)
        // Only events starting with "Unlocked" are compared, so other logged events do not affect
        // the check; exactly one is expected.
        assertEquals(listOf("Unlocked account method clicked"), logged.filter { it.startsWith("Unlocked") })
    }

    // An account that has no password yet goes to password creation; forgot-password asks nothing
    // of the server.
    @Test
    fun noPasswordGoesToCreatePasswordAndForgotPasswordOpensItsPage() {
        // A "go-create-pass" answer is expected to lead to password creation with the server's
        // "tok-2" token.
        val vm = viewModel(ApiState.SuccessState.DataState(ResetPasswordOtp("go-create-pass", 0, null, "tok-2")))
        reset(vm, AccountLockedViewModel.ResetType.WHATSAPP)
        assertEquals(
            AccountLockedViewModel.Effect.NavigateToCreatePassword("siti@example.com", "tok-2"),
            vm.effects.value?.takeOnce()
        )

        // On the same view model, forgot-password raises NavigateToResetPassword without a
        // request. The count stays at 1, from the WhatsApp request alone.
        reset(vm, AccountLockedViewModel.ResetType.FORGOT_PASSWORD)
        assertEquals(AccountLockedViewModel.Effect.NavigateToResetPassword, vm.effects.value?.value)
        assertEquals(1, requested.size)
    }
}
