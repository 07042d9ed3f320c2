/*
 * Returns the wrapped provider's remote data source by kind: kind 0 expects
 * PaymentRemoteDataSourceImpl, and any other kind expects HomeRemoteDataSourceImpl.
 */
package app.di

import app.home.remote.HomeRemoteDataSourceImpl
import app.payment.remote.PaymentRemoteDataSourceImpl
import dagger.internal.Preconditions
import dagger.internal.Provider

class RemoteProvider(
    private val module: Any,
    private val provider: javax.inject.Provider<*>,
    private val kind: Int) : Provider<Any> {

    /**
     * Each get() calls the wrapped provider again. ComponentHolder adds caching by wrapping this
     * provider in scoped().
     */
    override fun get(): Any = when (kind) {
        0 -> {
            val instance = provider.get() as PaymentRemoteDataSourceImpl
            Preconditions.checkNotNullFromProvides(instance)
            instance
        }
        else -> {
            val instance = provider.get() as HomeRemoteDataSourceImpl
            Preconditions.checkNotNullFromProvides(instance)
            instance
        }
    }
}
