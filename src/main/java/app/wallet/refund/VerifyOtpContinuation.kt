/*
 * Suspending extension that returns whatever the view model's refund repository gives for an OTP
 * request of this type.
 */
package app.wallet.refund

import com.alvitec.android.wallet.verifyrefundotp.VerifyRefundOtpViewModel
import com.alvitec.commonmodel.OtpType

internal suspend fun VerifyRefundOtpViewModel.requestOtpResult(otpType: OtpType) =
    refundRepository.requestOtp(otpType)
