/*
 * Resolves one value by kind from the wrapped provider: kind 0 gives a PaymentRepositoryImpl, kind
 * 1 a FirebaseHomeTemplateCacheConfig, and any other kind a Boolean.
 */
package app.di

import android.text.format.DateFormat
import app.hometemplate.FirebaseHomeTemplateCacheConfig
import payment.repository.PaymentRepositoryImpl
import dagger.internal.Preconditions
import dagger.internal.Provider
import android.content.Context

class RepositoryProvider(
    private val module: Any,
    private val provider: javax.inject.Provider<*>,
    private val kind: Int) : Provider<Any> {

    /**
     * For other kinds the wrapped value must be a Context. The result is true when the device uses
     * 24-hour time, and this branch skips the non-null check.
     */
    override fun get(): Any = when (kind) {
        0 -> {
            val instance = provider.get() as PaymentRepositoryImpl
            Preconditions.checkNotNullFromProvides(instance)
            instance
        }
        1 -> {
            val instance = provider.get() as FirebaseHomeTemplateCacheConfig
            Preconditions.checkNotNullFromProvides(instance)
            instance
        }
        else -> DateFormat.is24HourFormat(provider.get() as Context)
    }
}
