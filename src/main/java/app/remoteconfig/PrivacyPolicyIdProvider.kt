/*
 * Reads salingjaga_privacy_policy_id from the value store and converts it to Int on each call.
 */
package app.remoteconfig

import app.common.resource.ValueStore

class PrivacyPolicyIdProvider constructor(
    private val remoteConfig: ValueStore
): InsuranceServiceConfig {
    override fun getPrivacyPolicyId(): Int {
        return remoteConfig.lookup("salingjaga_privacy_policy_id").toInt()
    }
}
