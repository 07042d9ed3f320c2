/*
 * Turns screen intents into state updates and one-off effects. EmailOrPhoneChanged validates the
 * text in a coroutine and enables the reset button only for a valid email or phone. ResetPassword
 * sets loading, calls the reset use case, and maps its result to a toast, OTP-verification
 * navigation or create-password navigation. It then clears loading. A tracking event for the click
 * is recorded immediately, without waiting for the result.
 */
package com.alvitec.android.session.presentation.resetpassword

import session.analytics.ChangePasswordTracker
import androidx.lifecycle.viewModelScope
import com.alvitec.android.session.api.model.VerificationOtpFlow
import com.alvitec.commonmodel.OtpType
import model.CreatePasswordFlow
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.user.usecase.PaymentGateway
import app.user.usecase.UsernameValidationUseCase
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult

class ResetPasswordViewModel(
    private val resetPassword: PaymentGateway,
    private val validateEmailOrPhoneNumber: UsernameValidationUseCase,
    private val trackResetPassword: ChangePasswordTracker,
) : MviViewModel<ResetPasswordViewModel.ResetPasswordIntent, ResetPasswordViewModel.ResetPasswordState, ResetPasswordViewModel.ResetPasswordEffect>(ResetPasswordViewModel.ResetPasswordState()) {

    /**
     * State starts as ResetPasswordState(), so the button stays disabled until a validation
     * reports a valid value.
     */
    override fun handleIntent(intent: ResetPasswordIntent) {
        when (intent) {
            is ResetPasswordIntent.ResetPassword -> {
                val emailOrPhoneUser = intent.emailOrPhone
                viewModelScope.launch {
                    updateState { copy(showLoading = true) }
                    // Calls the use case through its invoke operator and suspends until it returns
                    // one of the result types handled below.
                    when (val result = resetPassword(PaymentGateway.ResetPasswordParams(emailOrPhoneUser = emailOrPhoneUser))) {
                        // Idle, Loading and Cancelled emit no effect. For these results only the
                        // loading flag is set back to false.
                        PaymentGateway.ResetPasswordResult.Idle -> Unit
                        PaymentGateway.ResetPasswordResult.Loading -> Unit
                        PaymentGateway.ResetPasswordResult.Cancelled -> Unit
                        is PaymentGateway.ResetPasswordResult.Error -> {
                            sendEffect(ResetPasswordEffect.ShowToast(
                                message = result.message
                            ))
                        }
                        is PaymentGateway.ResetPasswordResult.Success -> {
                            // The success result supplies the token, retry time and OTP type. The
                            // username comes from the intent, not the result.
                            sendEffect(ResetPasswordEffect.GoToVerificationOtp(
                                emailOrPhone = emailOrPhoneUser,
                                token = result.token,
                                remainingRetryTime = result.remainingRetryTime,
                                otpType = result.otpType
                            ))
                        }
                        is PaymentGateway.ResetPasswordResult.CreatePasswordRequired -> {
                            sendEffect(ResetPasswordEffect.GoToCreatePassword(
                                emailOrPhone = emailOrPhoneUser,
                                token = result.token
                            ))
                        }
                    }
                    // Reached after whichever branch ran, so loading is cleared after an effect or
                    // a no-op result alike.
                    updateState { copy(showLoading = false) }
                }
                // Sits outside the coroutine, so it runs on every click before the reset call
                // completes and whatever its outcome.
                trackResetPassword.track(ChangePasswordTracker.ChangePasswordAction.ChangePasswordButtonClicked(
                    emailOrPhone = emailOrPhoneUser
                ))
            }
            is ResetPasswordIntent.EmailOrPhoneChanged -> {
                val emailOrPhone = intent.emailOrPhone
                // The validator result is checked by type. Phone and email results enable the
                // button, while Invalid and Empty disable it.
                viewModelScope.launch {
                    // The button is enabled only for a valid email or phone number
                    val isValid = when (validateEmailOrPhoneNumber.execute(emailOrPhone)) {
                        is ValidPhone,
                        is ValidEmail -> true
                        is ValidationResult.Invalid,
                        ValidationResult.Empty -> false
                    }
                    updateState { copy(isButtonResetEnabled = isValid) }
                }
            }
        }
    }

    sealed class ResetPasswordIntent {
        /**
         * Carries the raw field text each time it changes.
         */
        class EmailOrPhoneChanged(val emailOrPhone: String) : ResetPasswordIntent()
        /**
         * Carries the text to submit. Nothing here checks the button state again before the call.
         */
        class ResetPassword(val emailOrPhone: String) : ResetPasswordIntent()
    }

    /**
     * Defaults mean a disabled button and no loading dialog until the first update.
     */
    data class ResetPasswordState(
        val isButtonResetEnabled: Boolean = false,
        val showLoading: Boolean = false
    )

    sealed class ResetPasswordEffect {
        data class ShowToast(val message: String) : ResetPasswordEffect()
        /**
         * otpFlow defaults to RESET_EMAIL and is never overridden here, so every OTP navigation
         * from this screen, including phone resets, uses it.
         */
        data class GoToVerificationOtp(
            val emailOrPhone: String,
            val token: String,
            val remainingRetryTime: Int,
            val otpFlow: VerificationOtpFlow = VerificationOtpFlow.RESET_EMAIL,
            val otpType: OtpType
        ) : ResetPasswordEffect()
        /**
         * createPasswordFlow likewise always stays RESET_PASSWORD for navigation started from this
         * view model.
         */
        data class GoToCreatePassword(
            val emailOrPhone: String,
            val token: String,
            val createPasswordFlow: CreatePasswordFlow = CreatePasswordFlow.RESET_PASSWORD
        ) : ResetPasswordEffect()
    }

}
