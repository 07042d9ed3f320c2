/*
 * Holds one immutable snapshot of the OTP section: six OTP entry strings, an optional error
 * message, the resend state (starting at Waiting(60)) and whether input is shown.
 */
package com.alvitec.android.wallet.verifyrefundotp

data class OtpSectionItemViewModel(
    val otp1: String = "",
    val otp2: String = "",
    val otp3: String = "",
    val otp4: String = "",
    val otp5: String = "",
    val otp6: String = "",
    val errorMessage: String? = null,
    val resendState: ResendState = ResendState.Waiting(60),
    val inputVisible: Boolean = true
) {

    /**
     * True only when all six slots are non-empty; a slot holding just a space still counts as
     * filled.
     */
    fun isAllOtpFilled(): Boolean {
        return otp1.isNotEmpty()
                && otp2.isNotEmpty()
                && otp3.isNotEmpty()
                && otp4.isNotEmpty()
                && otp5.isNotEmpty()
                && otp6.isNotEmpty()
    }

    sealed class ResendState {
        data class Waiting(val remaining: Int) : ResendState()

        data object CanResend : ResendState()

    }

}
