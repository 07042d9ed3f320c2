/*
 * Returns the wrapped provider's local data source by kind: kind 0 expects
 * PaymentLocalDataSourceImpl, and any other kind expects HomeLocalDataSourceImpl.
 */
package app.di

import home.local.HomeLocalDataSourceImpl
import app.payment.local.PaymentLocalDataSourceImpl
import dagger.internal.Preconditions
import dagger.internal.Provider

class LocalProvider(
    private val module: Any,
    private val provider: javax.inject.Provider<*>,
    private val kind: Int) : Provider<Any> {

    /**
     * A value of another type throws ClassCastException, and null fails the non-null check.
     * Nothing is cached here.
     */
    override fun get(): Any = when (kind) {
        0 -> {
            val instance = provider.get() as PaymentLocalDataSourceImpl
            Preconditions.checkNotNullFromProvides(instance)
            instance
        }
        else -> {
            val instance = provider.get() as HomeLocalDataSourceImpl
            Preconditions.checkNotNullFromProvides(instance)
            instance
        }
    }
}
