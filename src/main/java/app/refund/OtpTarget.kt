/*
 * A closed set of OTP destinations: a WhatsApp phone number, an email address, or Unknown.
 */
package app.refund

sealed class OtpTarget {
    data class Whatsapp(val phoneNumber: String): OtpTarget()
    data class Email(val email: String): OtpTarget()
    data object Unknown: OtpTarget()
}
