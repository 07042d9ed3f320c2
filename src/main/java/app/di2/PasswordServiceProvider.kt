package app.di2

import Hr.T_2
import To.a_2
import app.donation.di.DonationModule
import search.api.SearchApi
import app.search.di.SearchModule
import app.user.di.DatabaseModule
import app.common.util.d_2
import com.alvitec.android.user.service.datasource.remote.services.PasswordService
import donation.remote.DonationRemoteDataSourceImpl
import app.di10.e_2

/**
 * switchingId picks the binding. Ids 0 and 1 build interfaces through b, and every other id
 * returns the provider's object unchanged as DonationRemoteDataSourceImpl.
 */
class PasswordServiceProvider(
    @JvmField val module: Any,
    @JvmField val provider: a_2<*>,
    @JvmField val switchingId: Int
) : e_2<Any> {

    // Each case only type-checks its module and builds the dependency inline.
    override fun get(): Any {
        when (switchingId) {
            0 -> {
                val mRetrofit: T_2 = provider.get() as T_2
                module as DatabaseModule
                val service: PasswordService = mRetrofit.b(PasswordService::class.java)
                d_2.e(service)
                return service
            }

            1 -> {
                val mRetrofit: T_2 = provider.get() as T_2
                module as SearchModule
                val api: SearchApi = mRetrofit.b(SearchApi::class.java)
                d_2.e(api)
                return api
            }

            else -> {
                // A provider value of any other type throws ClassCastException here, before the
                // DonationModule cast is checked.
                val mDonationRemoteDataSource: DonationRemoteDataSourceImpl =
                    provider.get() as DonationRemoteDataSourceImpl
                module as DonationModule
                d_2.e(mDonationRemoteDataSource)
                return mDonationRemoteDataSource
            }
        }
    }
}
