/*
 * Wraps a single ValueStore for remote config lookups and has an empty companion object.
 */
package remoteconfig

import app.common.resource.ValueStore

class RemoteConfigHolder(
    val remoteConfigProvider: ValueStore
) {
    companion object
}
