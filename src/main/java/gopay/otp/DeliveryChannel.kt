package gopay.otp

/** The channel that a GoPay OTP is sent through. */
enum class DeliveryChannel {
    SMS,
    WHATSAPP
}
