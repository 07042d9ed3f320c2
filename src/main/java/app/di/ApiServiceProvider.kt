/*
 * Builds one dependency per get(): kind 0 creates PaymentApi from the wrapped Retrofit, kind 1
 * returns the wrapped referral local source, and any other kind creates HomeRemoteService.
 */
package app.di

import app.home.remote.HomeRemoteService
import wallet.payment.api.PaymentApi
import app.referral.ReferralLocalDataSourceImpl
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Retrofit

class ApiServiceProvider(
    private val module: Any,
    private val provider: javax.inject.Provider<*>,
    private val kind: Int) : Provider<Any> {

    /**
     * Nothing is cached, so each call asks the wrapped provider again. A wrapped value of another
     * type fails its cast with ClassCastException, and a null result fails the non-null check.
     */
    override fun get(): Any = when (kind) {
        0 -> {
            val retrofit = provider.get() as Retrofit
            val api = retrofit.create(PaymentApi::class.java)
            Preconditions.checkNotNullFromProvides(api)
            api
        }
        1 -> {
            val instance = provider.get() as ReferralLocalDataSourceImpl
            Preconditions.checkNotNullFromProvides(instance)
            instance
        }
        else -> {
            val retrofit = provider.get() as Retrofit
            val service = retrofit.create(HomeRemoteService::class.java)
            Preconditions.checkNotNullFromProvides(service)
            service
        }
    }
}
