package login

/** The credential a user registers or receives an OTP with; [value] is its label, e.g. "phone_number". */
enum class Credentials {
    EMAIL,
    PHONE_NUMBER,
    GOOGLE,
    FACEBOOK,
    APPLE;

    val value: String get() = name.lowercase()
}
