package com.alvitec.commonmodel

/**
 * The channel an OTP is sent through. value is the name the API takes; displayName is the label
 * shown to the user.
 */
enum class OtpType(val value: String, val displayName: String) {
    EMAIL("EMAIL", "Email"),
    SMS("SMS", "SMS"),
    WHATSAPP("WHATSAPP", "WhatsApp")
}
