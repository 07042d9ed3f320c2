package app.adapter

import app.common.resource.ValueStore
import app.di10.DependencyProvider
import javax.inject.Provider
import remoteconfig.RemoteConfigHolder

/**
 * Builds the binding selected by [switchId] from [provider] on every get(). Id 3 is the splash's
 * [RemoteConfigHolder] over the value store that [provider] hands out.
 */
class ProviderAdapter<T>(
    private val provider: Provider<*>,
    private val switchId: Int
) : DependencyProvider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (switchId) {
        3 -> RemoteConfigHolder(provider.get() as ValueStore) as T
        else -> throw AssertionError(switchId)
    }
}
