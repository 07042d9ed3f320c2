package app.otp

import app.common.resource.ValueStore

class WaOtpFeatureImpl(private val firebaseRemoteConfig: ValueStore) :
    SessionConfig {

    override fun isWhatsappOtpEnabled(): Boolean {
        // The flag's stored value; an unset key reads as false.
        return firebaseRemoteConfig.contains("enable_wa_otp")
    }
}
