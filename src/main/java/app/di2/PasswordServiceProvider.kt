/*
 * Works as one Provider that maps switchingId to a dependency built from an upstream value, with
 * module and provider typed loosely and cast inside get. The Retrofit-backed cases call
 * provider.get() on every get, so each call makes a new service proxy unless the caller caches it.
 */
package app.di2

import retrofit2.Retrofit
import javax.inject.Provider
import app.donation.di.DonationModule
import search.api.SearchApi
import app.search.di.SearchModule
import module.DatabaseModule
import dagger.internal.Preconditions
import com.alvitec.android.user.service.datasource.remote.services.PasswordService
import donation.remote.KatresnanDonationRemoteDataSourceImpl

/**
 * switchingId picks the binding. Ids 0 and 1 build interfaces through b, and every other id
 * returns the provider's object unchanged as KatresnanDonationRemoteDataSourceImpl.
 */
class PasswordServiceProvider(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val switchingId: Int
) : Provider<Any> {

    // Each case only type-checks its module and builds the dependency inline.
    override fun get(): Any {
        when (switchingId) {
            0 -> {
                // The upstream provider must yield a Retrofit here. Any other object throws
                // ClassCastException before the module is checked.
                val mRetrofit: Retrofit = provider.get() as Retrofit
                module as DatabaseModule
                val service: PasswordService = mRetrofit.create(PasswordService::class.java)
                // Throws NullPointerException if Retrofit returned null, so a caller never
                // receives a null service.
                Preconditions.checkNotNullFromProvides(service)
                return service
            }

            1 -> {
                val mRetrofit: Retrofit = provider.get() as Retrofit
                module as SearchModule
                val api: SearchApi = mRetrofit.create(SearchApi::class.java)
                Preconditions.checkNotNullFromProvides(api)
                return api
            }

            else -> {
                val mDonationRemoteDataSource: KatresnanDonationRemoteDataSourceImpl =
                    provider.get() as KatresnanDonationRemoteDataSourceImpl
                module as DonationModule
                Preconditions.checkNotNullFromProvides(mDonationRemoteDataSource)
                return mDonationRemoteDataSource
            }
        }
    }
}
