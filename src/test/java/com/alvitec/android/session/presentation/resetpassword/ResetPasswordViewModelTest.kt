/*
 * Checks that ResetPasswordViewModel picks the OTP type from the kind of username and follows the
 * server's answer. The fake repository answers requestAccountOtp according to the type asked for:
 * EMAIL gets "otp-sent" with a 60 wait and token tok-1, and any other type gets "go-create-pass"
 * with tok-2. Each ResetPassword intent runs once the main looper is idled, and the effect it
 * posts is consumed with takeOnce, so one view model can be asked twice.
 */
package com.alvitec.android.session.presentation.resetpassword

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.analytics.ChangePasswordTracker
import testsupport.fake

// Forgot password: an e-mail asks for an e-mail OTP and goes on to verification; a phone number
// asks for a WhatsApp OTP, and the server's "go-create-pass" answer leads to creating a password.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResetPasswordViewModelTest {
    @Test
    fun theOtpAnswerDecidesBetweenVerificationAndCreatingAPassword() {
        // Records each request's username and OTP type, in order.
        val asked = mutableListOf<Pair<Any?, Any?>>()
        val repository = fake<AuthenticationRepository> { name, args ->
            if (name != "requestAccountOtp") error(name)
            asked += args[0] to args[1]
            // The answer depends on the OTP type the view model asked for, so a wrong type leads
            // to the wrong effect.
            if (args[1] == OtpType.EMAIL) ApiState.SuccessState.DataState(ResetPasswordOtp("otp-sent", 60, null, "tok-1"))
            else ApiState.SuccessState.DataState(ResetPasswordOtp("go-create-pass", 0, null, "tok-2"))
        }
        val resources = fake<StringResources> { name, args ->
            if (name.startsWith("getString")) RuntimeEnvironment.getApplication().getString(args[0] as Int) else error(name)
        }
        val validation = UsernameValidationUseCase(ApiClient(), resources)
        val vm = ResetPasswordViewModel(
            PaymentGateway(repository, validation, resources),
            validation,
            ChangePasswordTracker(fake<EventSink> { _, _ -> null }, validation),
        )

        vm.handleIntent(ResetPasswordViewModel.ResetPasswordIntent.ResetPassword("siti@mail.com"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            ResetPasswordViewModel.ResetPasswordEffect.GoToVerificationOtp("siti@mail.com", "tok-1", 60, otpType = OtpType.EMAIL),
            vm.effects.value?.takeOnce()
        )
        // Loading is off again once the answer has been turned into an effect.
        assertFalse(vm.state.showLoading)

        vm.handleIntent(ResetPasswordViewModel.ResetPasswordIntent.ResetPassword("081234567890"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            ResetPasswordViewModel.ResetPasswordEffect.GoToCreatePassword("081234567890", "tok-2"),
            vm.effects.value?.takeOnce()
        )
        // The e-mail was asked with EMAIL first, and the phone number was asked with WHATSAPP
        // second.
        assertEquals(listOf<Pair<Any?, Any?>>("siti@mail.com" to OtpType.EMAIL, "081234567890" to OtpType.WHATSAPP), asked)
    }
}
