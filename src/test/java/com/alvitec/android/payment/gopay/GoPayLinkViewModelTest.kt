/*
 * Tests the GoPay link view model with a Service holder whose Proxy ReferralDataSource answers
 * "redeemCode" with the link result and "claimReward" with the OTP result, logging each call with
 * its arguments. VerifyPhone and VerifyOtp both use that one proxy. The send helper idles the main
 * looper after each intent, so work the view model posts there has run before the assertions. The
 * intent order matters: OnViewCreated supplies the return URL that the link call and the OTP
 * effect carry, and the phone number must be set before the link button is tapped.
 */
package com.alvitec.android.payment.gopay

import android.app.Application
import android.os.Looper
import app.donation.PhoneNumberInputFilter
import app.ui.theme.ButtonState
import app.model.Result
import com.alvitec.commonmodel.OtpType
import di.factories.VerifyOtp
import di.factories.VerifyPhone
import gopay.otp.GoPaySendOtp
import gopay.otp.LinkGoPayResult
import gopaylink.BottomSheetState
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.gopay.LinkOrVerifyGoPayUseCase
import payment.repository.ReferralDataSource

/**
 * Robolectric is needed for the main Looper that send idles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GoPayLinkViewModelTest {

    /** The GoPay account service: linking answers [link], the OTP request [otp]; it records the calls. */
    private class Service(val link: Any, val otp: Any) {
        /**
         * Calls are logged in order as "link <number> <url>" and "otp <type>", so one list
         * comparison checks both content and sequence.
         */
        val calls = mutableListOf<String>()
        /**
         * Only the two named methods index args; every other method on the interface returns null.
         */
        val source = Proxy.newProxyInstance(ReferralDataSource::class.java.classLoader, arrayOf(ReferralDataSource::class.java)) { _, method, args ->
            when (method.name) {
                "redeemCode" -> link.also { calls += "link ${args[0]} ${args[1]}" }
                "claimReward" -> otp.also { calls += "otp ${args[0]}" }
                else -> null
            }
        } as ReferralDataSource
    }

    /**
     * The use cases for phone and OTP both wrap the same recording proxy, so their calls share one
     * log.
     */
    private fun viewModel(service: Service) = GoPayLinkViewModel(
        PhoneNumberInputFilter(),
        LinkOrVerifyGoPayUseCase(VerifyPhone(service.source)),
        VerifyOtp(service.source),
        Dispatchers.Unconfined,
    )

    private fun GoPayLinkViewModel.send(intent: GoPayLinkViewModel.GoPayLinkIntent) {
        handleIntent(intent)
        // Unconfined runs the coroutine on the caller, but anything posted to the main looper
        // waits until idle() runs the tasks that are due.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // Linking a number that GoPay holds as pending asks for the GoGive confirmation; confirming
    // sends the OTP over WhatsApp and opens the OTP page with the retries left.
    @Test
    fun pendingAccountConfirmsThenOpensOtpPage() {
        val service = Service(Result.Success(LinkGoPayResult.Pending("acc", "812")), Result.Success(GoPaySendOtp(3)))
        val vm = viewModel(service)
        vm.send(GoPayLinkViewModel.GoPayLinkIntent.OnViewCreated("app://linked"))
        vm.send(GoPayLinkViewModel.GoPayLinkIntent.OnPhoneNumberChanged("0812345"))
        // The stored number drops the leading 0, so "0812345" becomes "812345", and the link call
        // and the effect both carry this stripped form.
        assertEquals("812345", vm.state.phoneNumber)
        // A Pending link result opens the confirmation sheet and does not request an OTP yet.
        vm.send(GoPayLinkViewModel.GoPayLinkIntent.OnButtonLinkClicked)
        assertEquals(BottomSheetState.GOGIVE_CONFIRMATION, vm.state.bottomSheet)
        vm.send(GoPayLinkViewModel.GoPayLinkIntent.OnConfirmVerifyAccount)
        // Confirming is what triggers the OTP call, with type WHATSAPP, after the link call.
        assertEquals(listOf("link 812345 app://linked", "otp WHATSAPP"), service.calls)
        // The retry count 3 in the effect comes straight from GoPaySendOtp(3).
        assertEquals(
            GoPayLinkViewModel.GoPayLinkEffect.OpenElmeLinOTPPage("812345", "app://linked", OtpType.WHATSAPP, 3),
            vm.effects.value?.takeOnce(),
        )
    }

    // A failed link shows the error sheet with the button enabled again.
    @Test
    fun failedLinkShowsErrorSheet() {
        // Both answers fail, but only the link call is reached in this test.
        val vm = viewModel(Service(Result.Failure("down"), Result.Failure("down")))
        vm.send(GoPayLinkViewModel.GoPayLinkIntent.OnViewCreated("app://linked"))
        vm.send(GoPayLinkViewModel.GoPayLinkIntent.OnPhoneNumberChanged("0812345"))
        vm.send(GoPayLinkViewModel.GoPayLinkIntent.OnButtonLinkClicked)
        assertEquals(BottomSheetState.ERROR, vm.state.bottomSheet)
        // After the failure the link button must be usable again, not left disabled.
        assertEquals(ButtonState.ENABLE, vm.state.linkButtonState)
    }
}
