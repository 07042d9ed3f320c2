/*
 * Supplies the title as the ValueStore value under key search_parameters.
 */
package remote.config

import app.common.resource.ValueStore

class SearchParamsConfig(val firebaseRemoteConfig: ValueStore) : TitleProvider {
    override fun getTitle(): String =
        firebaseRemoteConfig.lookup("search_parameters")
}
