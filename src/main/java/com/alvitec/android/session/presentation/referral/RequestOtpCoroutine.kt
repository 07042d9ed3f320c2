/*
 * Asks for a one-time code to be sent to the phone number held in state, then opens the OTP screen
 * or reports an error. The OTP type is read from the auth config once and used in both the request
 * and the navigation effect, so the two always match. Whatever the outcome, the button loading
 * indicator is then turned off and isReferralBooked is reset to false.
 */
package com.alvitec.android.session.presentation.referral

import com.alvitec.android.session.presentation.referral.ReferralVerifyPhoneViewModel.ViewEffect
import app.referral2.ReferralErrorType
import app.network.result.ApiState
import user.referral.SendOtpUseCase
import referral2.ReferralOtp

suspend fun ReferralVerifyPhoneViewModel.requestOtp() {
    val otpType = authConfig.getOtpType()
    val phoneNumber = state.phoneNumber
    getReferralOtp.executeInContext(
        SendOtpUseCase.Params(
            phoneNumber,
            otpType.value
        )
    ).let { response ->
        when (response) {
            is ApiState.SuccessState.DataState -> {
                // The retry time comes from the response's timeInSeconds. The cast throws if the
                // data is not a ReferralOtp.
                sendEffect(
                    ViewEffect.GoToOTP(
                        referralCode = state.referralCode,
                        phoneNumber = state.phoneNumber,
                        remainingRetryTime = (response.data as ReferralOtp).timeInSeconds,
                        otpType = otpType
                    )
                )
            }
            is ApiState.SuccessState.EmptyState -> {
                // With no response body, a fixed 60 takes the place of the server's timeInSeconds.
                sendEffect(
                    ViewEffect.GoToOTP(
                        referralCode = state.referralCode,
                        phoneNumber = state.phoneNumber,
                        remainingRetryTime = 60,
                        otpType = otpType
                    )
                )
            }
            is ApiState.ErrorState -> {
                when (response.statusCode) {
                    // Status 40013 is handled like an empty success and opens the OTP screen with
                    // the fixed 60.
                    40013 ->
                        sendEffect(
                            ViewEffect.GoToOTP(
                                referralCode = state.referralCode,
                                phoneNumber = state.phoneNumber,
                                remainingRetryTime = 60,
                                otpType = otpType
                            )
                        )

                    40014 -> {
                        sendEffect(
                            ViewEffect.GoToReferralError(
                                ReferralErrorType.SEND_OTP_MAX_REACHED
                            )
                        )
                    }
                    else -> {
                        // Any other status shows the server's errorMessage on this screen instead
                        // of navigating.
                        sendEffect(
                            ViewEffect.ShowError(
                                true,
                                response.errorMessage
                            )
                        )
                    }
                }
            }
            else -> {
            }
        }
    }
    // This runs after every branch, including the else branch that sends nothing.
    sendEffect(ViewEffect.ShowButtonLoading(false))
    updateState {
        copy(
            isReferralBooked = false
        )
    }
}
