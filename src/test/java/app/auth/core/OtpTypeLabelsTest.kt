package app.auth.core

import com.alvitec.commonmodel.OtpType
import org.junit.Assert.assertEquals
import org.junit.Test

class OtpTypeLabelsTest {
    // The OTP calls report the credential the code went to (SMS and WhatsApp both go to the phone
    // number) and, apart from it, the channel itself.
    @Test
    fun smsAndWhatsappShareTheTargetButNotTheChannel() {
        assertEquals("phone_number", OtpType.SMS.toOtpTargetType())
        assertEquals("phone_number", OtpType.WHATSAPP.toOtpTargetType())
        assertEquals("email", OtpType.EMAIL.toOtpTargetType())
        assertEquals("otp_sms", OtpType.SMS.toOtpChannelLabel())
        assertEquals("otp_whatsapp", OtpType.WHATSAPP.toOtpChannelLabel())
        assertEquals("otp_email", OtpType.EMAIL.toOtpChannelLabel())
    }
}
