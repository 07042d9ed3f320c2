/*
 * Holds one ValueStore, exposed as a plain JVM field with no getter.
 */
package app.injection

import app.common.resource.ValueStore

class RemoteConfigHolder(@JvmField val remoteConfigProvider: ValueStore) {
    companion object
}
