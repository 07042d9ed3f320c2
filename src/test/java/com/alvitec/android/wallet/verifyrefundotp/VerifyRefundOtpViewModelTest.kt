/*
 * Feeds the refund OTP view model a six-digit code one digit at a time. It checks that the whole
 * code is verified once and leads to the confirmation effect. The fake OtpRepository answers
 * fetchBanks with the withdrawal amounts and resendOtp with a result carrying id 77, and it
 * records what resendOtp was called with.
 */
package com.alvitec.android.wallet.verifyrefundotp

import analytics.events.RefundVerificationTracker
import analytics4.EventSink
import app.content.models.UserDetail
import app.network.result.ApiState
import app.otp.repository.OtpRepository
import app.providers.OtpState
import app.refund.OtpTarget
import app.refund.RefundDetail
import app.refund.VerifyRefundOtpResult
import app.resource.AndroidResourceProvider
import app.user.repository.PaymentRepository
import app.wallet.withdraw.WithdrawStatusModel
import com.alvitec.commonmodel.OtpType
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.fake

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VerifyRefundOtpViewModelTest {
    /**
     * Each pair holds the first two arguments of one resendOtp call, which the test expects to be
     * the code and the OTP channel.
     */
    private val verified = mutableListOf<Pair<Any?, Any?>>()
    /**
     * Any repository method other than these two fails the test, so an unexpected call cannot go
     * unnoticed.
     */
    private val refunds = fake<OtpRepository> { name, args ->
        when (name) {
            "fetchBanks" -> ApiState.SuccessState.DataState(RefundDetail(150_000, 0, 150_000, 2_500, OtpTarget.Unknown))
            "resendOtp" -> {
                verified += args[0] to args[1]
                ApiState.SuccessState.DataState(VerifyRefundOtpResult(77))
            }
            else -> error(name)
        }
    }
    /**
     * The OtpState fake answers isComplete with true on every call, so the single verification
     * seen below is not decided by this fake. Any other method fails.
     */
    private val viewModel = VerifyRefundOtpViewModel(
        refunds,
        AndroidResourceProvider(RuntimeEnvironment.getApplication()),
        Dispatchers.Unconfined,
        RefundVerificationTracker(
            fake<EventSink> { _, _ -> null },
            fake<PaymentRepository> { name, _ -> if (name == "getSession") UserDetail.empty() else error(name) },
        ),
        fake<OtpState> { name, _ -> if (name == "isComplete") true else error(name) },
    )

    // The withdrawal's amounts load with the page; the sixth digit sends the whole code, and a
    // verified code opens the withdrawal's status page.
    @Test
    fun sixDigitsVerifyTheWithdrawal() {
        viewModel.handleIntent(VerifyRefundOtpViewModel.Intent.OnViewCreated)
        // OnViewCreated loads the amounts and marks the nominal section SUCCESS. No looper idle is
        // needed here, because the dispatcher is unconfined.
        assertEquals(WithdrawStatusModel.Status.SUCCESS, viewModel.state.nominalSection.status)

        "123456".forEachIndexed { index, digit ->
            viewModel.handleIntent(VerifyRefundOtpViewModel.Intent.OnOtpInput(digit.toString(), index + 1))
        }
        // Digits are sent with 1-based positions 1 to 6. Only one call reaches the repository,
        // carrying all six digits joined as "123456" and the WHATSAPP type.
        assertEquals(listOf<Pair<Any?, Any?>>("123456" to OtpType.WHATSAPP), verified)
        // The id 77 from the verification result is carried into the GoToConfirmationPage effect.
        assertEquals(VerifyRefundOtpViewModel.UiEffect.GoToConfirmationPage(77), viewModel.effects.value?.value)
    }
}
