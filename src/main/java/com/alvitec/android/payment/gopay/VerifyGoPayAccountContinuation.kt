/*
 * Sends an OTP to verify the GoPay account and moves the screen from the confirmation sheet to the
 * OTP page. The sheet closes and the button shows loading before the request. On failure the error
 * message appears in a snackbar; on success the OTP page opens with the retry time, channel and
 * full number.
 */
package com.alvitec.android.payment.gopay

import app.gopay.link.BottomSheetState
import app.gopay.link.LinkButtonState
import app.model.Result
import app.otp.OtpChannel
import app.snackbar.SnackBarState
import com.alvitec.commonmodel.OtpType

internal suspend fun GoPayLinkViewModel.verifyGoPayAccount() {
    // Runs before the suspending request, so the loading button shows for the whole sendOtp call.
    setState {
        copy(
            bottomSheet = BottomSheetState.HIDDEN,
            linkButtonState = LinkButtonState.LOADING
        )
    }
    // The channel comes from preferredChannel on GoPayLinkViewModel, the same value the success
    // branch turns into an OtpType.
    val result = sendGopayOtp.repository.sendOtp(GoPayLinkViewModel.preferredChannel)
    when (result) {
        is Result.Failure ->
            setState {
                copy(
                    linkButtonState = LinkButtonState.HIDDEN,
                    snackBar = SnackBarState(
                        message = result.message,
                        actionLabel = null
                    )
                )
            }

        is Result.Success -> {
            // As an expression this when must cover every OtpChannel; each maps to the OtpType of
            // the same name.
            val otpType = when (GoPayLinkViewModel.preferredChannel) {
                OtpChannel.WHATSAPP -> OtpType.WHATSAPP
                OtpChannel.SMS -> OtpType.SMS
            }
            // The button is hidden in both outcomes; here it happens before the page effect is
            // sent.
            setState { copy(linkButtonState = LinkButtonState.HIDDEN) }
            sendEffect(
                GoPayLinkViewModel.GoPayLinkEffect.OpenElmeLinOTPPage(
                    remainingRetryTime = result.data.remainingRetryTime,
                    otpType = otpType,
                    // 62 is the Indonesian country calling code
                    phoneNumber = "62${state.phoneNumber}",
                    token = activationDeeplink
                )
            )
        }
    }
}
