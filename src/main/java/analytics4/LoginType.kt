package analytics4

/**
 * How the user signs in or recovers the account, as the login analytics report it.
 */
enum class LoginType {
    PHONE_NUMBER,
    EMAIL,
    FACEBOOK,
    GOOGLE,
    APPLE,
    OTP_SMS,
    OTP_WHATSAPP,
    OTP_EMAIL,
    FORGET_PASSWORD;

    /** The value sent as the "method" property, e.g. "phone_number". */
    fun analyticsValue(): String = name.lowercase()
}
