/*
 * Lists the user actions the verify-refund OTP screen reports; only OnOtpInput carries data, the
 * entered text and its slot position.
 */
package com.alvitec.android.wallet.verifyrefundotp

sealed interface ScreenEvent {
    data object OnCancelReloadClick : ScreenEvent
    data object OnBackClick : ScreenEvent
    data class OnOtpInput(val input: String, val inputPos: Int) : ScreenEvent
    data object OnReloadRefundDetailClick : ScreenEvent
    data object OnResendClick : ScreenEvent
    data object OnCancelRefundClick : ScreenEvent
    data object OnContinueVerifyClick : ScreenEvent
}
