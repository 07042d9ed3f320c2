package app.remoteconfig

/**
 * Insurance settings read from remote config.
 */
interface InsuranceServiceConfig {
    fun getPrivacyPolicyId(): Int
}
