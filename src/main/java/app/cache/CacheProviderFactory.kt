package app.cache

import analytics4.EventSink
import app.di10.DependencyProvider
import app.tracking2.FirebaseTracker
import javax.inject.Provider

/**
 * Builds the binding selected by [switchId] from [provider] on every get(); callers wrap it in
 * DoubleCheckProvider to keep one instance. Id 3 is the splash's [FirebaseTracker] over the
 * event sink that [provider] hands out.
 */
class CacheProviderFactory<T>(
    private val provider: Provider<*>,
    private val switchId: Int
) : DependencyProvider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = when (switchId) {
        3 -> FirebaseTracker(provider.get() as EventSink) as T
        else -> throw AssertionError(switchId)
    }
}
