/*
 * Runs one OTP verification on a producer channel. It emits a loading action, then launches a
 * child coroutine in the producer scope. That child maps the OTP flow kind to matching verify
 * params and verifies on the use case's IO dispatcher. It then emits HideLoading and hands the
 * result to the use case's dispatch. Invoke returns once the loading action is sent, while the
 * child runs within the producer's lifetime.
 */
package app.zenvalio

import app.auth.interactor.VerifyOtp
import com.alvitec.android.user.service.datasource.request.VerifyReferralOtpRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VerifyOtpBuildCoroutine(
    private val useCase: VerifyOtpUseCase,
    private val flowValue: ProducerScope<VerifyOtpUseCase.UiAction>,
    private val params: VerifyOtpUseCase.Params
) {
    suspend operator fun invoke() {
        // Sent before launching, so the collector sees loading ahead of any result.
        flowValue.send(VerifyOtpUseCase.UiAction.ShowLoadingAndDisableInput)
        flowValue.launch {
            // As an expression this when must cover every OtpFlow value, so a new flow kind needs
            // a branch here to compile.
            val verifyParam = when (params.otpFlow) {
                OtpFlow.LOGIN -> {
                    VerifyOtp.Params.LoginOtp(params.token, params.otp)
                }
                OtpFlow.REGISTER -> {
                    VerifyOtp.Params.RegisterOtpV2(params.token, params.otp)
                }
                OtpFlow.UPDATE_ACCOUNT -> {
                    VerifyOtp.Params.UpdateAccountOtp(params.token, params.otp)
                }
                OtpFlow.RESET_PASSWORD -> VerifyOtp.Params.ResetPasswordOtp(params.token, params.otp)
                // Only referral builds a request object, adding phone number and referral code and
                // converting otpType with d().
                OtpFlow.REFERRAL -> VerifyOtp.Params.VerifyReferralOtp(
                    VerifyReferralOtpRequest(
                        params.phoneNumber,
                        params.referralCode,
                        params.otp,
                        params.otpType.d()
                    )
                )
                // Delete-account verification carries the OTP alone, with no token or type.
                OtpFlow.DELETE_ACCOUNT -> VerifyOtp.Params.VerifyDeleteAccountOtp(
                    params.otp
                )
                // GoPay linking and refund pass otpType instead of the token.
                OtpFlow.LINK_GOPAY_ID -> {
                    VerifyOtp.Params.VerifyLinkGoPayOtp(params.otpType, params.otp)
                }
                OtpFlow.REFUND -> {
                    VerifyOtp.Params.VerifyRefundOtp(params.otpType, params.otp)
                }
            }
            // Only the verify call runs on the IO dispatcher; the sends below run back in the
            // producer's context.
            val result = withContext(useCase.ioDispatcher) {
                useCase.verifyOtp.execute(verifyParam)
            }
            // Sent before dispatch, so loading is cleared before dispatch handles the result.
            flowValue.send(VerifyOtpUseCase.UiAction.HideLoading)
            useCase.dispatch(flowValue, result, params)
        }
    }
}
