package app.di2

import Hr.T_2
import To.a_2
import app.cache.dao.LocalDataDao
import app.cache.di.CacheModule
import app.donation.di.DonationModule
import app.search.di.SearchModule
import app.user.di.DatabaseModule
import app.video.callback.SearchKeywordRepository
import app.common.util.d_2
import com.alvitec.android.cache.AlvitecDatabase
import com.alvitec.android.donation.service.data.KatresnanDonationService
import com.alvitec.android.user.service.datasource.remote.services.LoginNewService
import app.di10.e_2

/**
 * One instance serves one of four bindings, chosen by switchingId. Ids 0 to 2 match exact cases,
 * and any other value, negative included, falls through to the cache-module DAO.
 */
class ServiceDaoProvider(
    @JvmField val module: Any,
    @JvmField val provider: a_2<*>,
    @JvmField val switchingId: Int
) : e_2<Any> {

    // Each case only type-checks its module and builds the dependency inline.
    override fun get(): Any {
        // In every branch provider.get() runs before the module cast, so a mismatched module still
        // consults the provider first. Either failed cast throws ClassCastException.
        when (switchingId) {
            0 -> {
                val mRetrofit: T_2 = provider.get() as T_2
                module as DatabaseModule
                val service: LoginNewService = mRetrofit.b(LoginNewService::class.java)
                d_2.e(service)
                return service
            }

            1 -> {
                val mCacheDataSource: SearchKeywordRepository =
                    provider.get() as SearchKeywordRepository
                module as SearchModule
                d_2.e(mCacheDataSource)
                return mCacheDataSource
            }

            2 -> {
                val mRetrofit: T_2 = provider.get() as T_2
                module as DonationModule
                val service: KatresnanDonationService = mRetrofit.b(KatresnanDonationService::class.java)
                d_2.e(service)
                return service
            }

            else -> {
                val alvitecDatabase: AlvitecDatabase = provider.get() as AlvitecDatabase
                module as CacheModule
                val dao: LocalDataDao = alvitecDatabase.localDataDao()
                d_2.e(dao)
                return dao
            }
        }
    }
}
