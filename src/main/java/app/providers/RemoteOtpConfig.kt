/*
 * Picks WhatsApp OTP when the store merely contains the use_new_otp key, otherwise SMS.
 */
package app.providers

import app.common.resource.ValueStore
import com.alvitec.commonmodel.OtpType

class RemoteOtpConfig(private val firebaseRemoteConfig: ValueStore) : OtpState {
    override fun getOtpType(): OtpType = if (isComplete()) OtpType.WHATSAPP else OtpType.SMS

    override fun isComplete(): Boolean = firebaseRemoteConfig.contains("use_new_otp")
}
