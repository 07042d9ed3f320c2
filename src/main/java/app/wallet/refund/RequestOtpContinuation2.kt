/*
 * Suspending extension that passes the OTP type and refund token straight to the view model's
 * verifyOtp.
 */
package app.wallet.refund

import com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpViewModel
import com.alvitec.commonmodel.OtpType

internal suspend fun VerifyRefundOtpViewModel.continueVerify(
    otpType: OtpType,
    refundOtpToken: String
) {
    verifyOtp(otpType, refundOtpToken)
}
