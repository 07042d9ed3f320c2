/*
 * Handles a request-OTP click: the username is saved to state, its validation picks the OTP
 * channel, analytics events are logged, and only then is the OTP sent through the view model.
 */
package com.alvitec.android.session.presentation.login

import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult
import com.alvitec.commonmodel.OtpType
import session.analytics.LoginInteractionAnalytics

class RequestOtpCoroutine(
    private val viewModel: LoginViewModel,
    private val request: LoginViewModel.LoginIntent.OnButtonRequestOtpClicked
) {
    suspend fun run() {
        viewModel.updateState { copy(username = request.username) }

        // A valid phone uses WhatsApp; everything else, including invalid or empty input, falls
        // back to email.
        val otpType = when (viewModel.validateEmailOrPhoneNumber.execute(request.username)) {
            is ValidPhone -> OtpType.WHATSAPP
            is ValidEmail -> OtpType.EMAIL
            is ValidationResult.Invalid, is ValidationResult.Empty -> OtpType.EMAIL
        }

        if (otpType == OtpType.EMAIL) {
            viewModel.interactionAnalytics(
                LoginInteractionAnalytics.LoginEvent.OtpEmailMethod
            )
        }

        if (otpType == OtpType.WHATSAPP) {
            viewModel.interactionAnalytics(
                LoginInteractionAnalytics.LoginEvent.OtpWhatsappMethod
            )
        }

        // Logged for every request, after the method event and before the OTP is sent.
        viewModel.interactionAnalytics(
            LoginInteractionAnalytics.LoginEvent.NextButtonClick(request.username)
        )

        viewModel.sendOtp(otpType, request.username)
    }
}
