/*
 * Backs the Titled contract with a ValueStore: the title is the value stored under NAME, and
 * enabled means only that ENABLE is present.
 */
package app.evsaza

import app.common.resource.ValueStore

class RemoteEvsaZaConfig(private val firebaseRemoteConfig: ValueStore) : Titled {

    override fun getTitle(): String {
        return firebaseRemoteConfig.lookup(NAME)
    }

    override fun isEnabled(): Boolean {
        return firebaseRemoteConfig.contains(ENABLE)
    }

    companion object {
        const val NAME = "donasi_otomatis_campaigns_url"
        const val ENABLE = "enable_auto_donation_pof_phase_3"
    }
}
