package login

/** The OTP channel a login goes through; [value] is the label the OTP calls report, e.g. "otp_sms". */
enum class LoginType {
    OTP_SMS,
    OTP_WHATSAPP,
    OTP_EMAIL;

    val value: String get() = name.lowercase()
}
