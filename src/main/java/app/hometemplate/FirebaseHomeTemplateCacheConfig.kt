/*
 * Reads the home template cache expiry from remote config, using 1 when it is missing or not an
 * integer.
 */
package app.hometemplate

import app.common.resource.ValueStore

class FirebaseHomeTemplateCacheConfig(private val firebaseRemoteConfig: ValueStore): Countable {
    override fun getCount(): Int {
        return firebaseRemoteConfig.lookup("home_template_cache_exp_time")?.toIntOrNull() ?: 1
    }
}
