package app.user.models

/** How the user signed in: a social provider, an OTP channel, or username and password. */
enum class LoginType {
    FACEBOOK,
    GOOGLE,
    APPLE,
    SMS,
    WHATSAPP,
    EMAIL,
    USER_PASS,
    PHONE_NUMBER
}
