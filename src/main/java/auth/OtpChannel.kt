/*
 * Converts an OtpType to its matching DeliveryChannel for SMS and WhatsApp.
 */
package auth

import com.alvitec.commonmodel.OtpType
import gopay.otp.DeliveryChannel

// Email OTPs have no delivery channel.
fun OtpType.toDeliveryChannel(): DeliveryChannel? {
    return when (this) {
        OtpType.EMAIL -> null
        OtpType.SMS -> DeliveryChannel.SMS
        OtpType.WHATSAPP -> DeliveryChannel.WHATSAPP
    }
}
