/*
 * Converts an OtpType into two strings for an OTP request: the credential kind it targets and its
 * channel label. SMS and WhatsApp both target the phone number credential, while each type gets
 * its own LoginType label.
 */
package app.auth.core

import com.alvitec.commonmodel.OtpType
import login.Credentials
import login.LoginType

fun OtpType.toOtpTargetType(): String {
    return when (this) {
        OtpType.SMS -> {
            Credentials.PHONE_NUMBER.value
        }
        OtpType.EMAIL -> {
            Credentials.EMAIL.value
        }
        OtpType.WHATSAPP -> {
            Credentials.PHONE_NUMBER.value
        }
    }
}

fun OtpType.toOtpChannelLabel(): String {
    return when (this) {
        OtpType.EMAIL -> {
            LoginType.OTP_EMAIL.value
        }
        OtpType.SMS -> {
            LoginType.OTP_SMS.value
        }
        OtpType.WHATSAPP -> {
            LoginType.OTP_WHATSAPP.value
        }
    }
}
