package app.otp

import app.common.resource.ValueStore

class WaOtpFeatureImpl(private val firebaseRemoteConfig: ValueStore) :
    SessionConfig {

    override fun isWhatsappOtpEnabled(): Boolean {
        // Enabled when the key is merely present. Its stored value is never read.
        return firebaseRemoteConfig.contains("enable_wa_otp")
    }
}
