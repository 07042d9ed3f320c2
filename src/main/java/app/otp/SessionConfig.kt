package app.otp

/** Sign-in settings from remote config. */
interface SessionConfig {
    /** Whether the OTP may be sent over WhatsApp. */
    fun isWhatsappOtpEnabled(): Boolean
}
