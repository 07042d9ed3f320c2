/*
 * Converts a refund detail entity into the refund model, copying the amounts and choosing where
 * the OTP is sent.
 */
package payment.mapper

import app.refund.OtpTarget
import app.refund.RefundDetail
import com.alvitec.android.wallet.service.data.entity.RefundDetailEntity

fun RefundDetailEntity.toRefundDetail(): RefundDetail {
    val emailValue = this.email ?: ""
    val phoneValue = this.phoneNumber ?: ""
    // Email wins over phone, and a null or empty value counts as absent; for example, no email
    // plus a phone gives Whatsapp.
    val target = when {
        emailValue.isNotEmpty() -> OtpTarget.Email(emailValue)
        phoneValue.isNotEmpty() -> OtpTarget.Whatsapp(phoneValue)
        else -> OtpTarget.Unknown
    }
    return RefundDetail(
        amountRequested = this.amountRequested,
        amountTransferred = this.amountTransferred,
        amountRemaining = this.remaining,
        fee = this.fee,
        otpTarget = target
    )
}
