/*
 * Groups the CleverTap and Firebase remote config value stores into one object.
 */
package factory

import app.common.resource.ValueStore

class RemoteConfigSources(
    val cleverTapRemoteConfigProvider: ValueStore,
    val firebaseRemoteConfigProvider: ValueStore,
) {
    companion object
}
