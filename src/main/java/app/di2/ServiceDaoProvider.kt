/*
 * Works as a four-way Provider keyed by switchingId. Ids 0 and 2 create LoginNewService and
 * donation service proxies from an upstream Retrofit, id 1 passes through a
 * SearchKeywordRepository, and any other id returns the database's localDataDao. Each id expects
 * its own upstream type and module type, so a mismatched pairing throws ClassCastException
 * whenever get is called.
 */
package app.di2

import retrofit2.Retrofit
import javax.inject.Provider
import app.main.cache.di.CacheModule
import app.donation.di.DonationModule
import app.search.di.SearchModule
import module.DatabaseModule
import app.video.callback.SearchKeywordRepository
import dagger.internal.Preconditions
import com.alvitec.android.cache.AlvitecDatabase
import com.alvitec.android.donation.service.data.KatresnanDonationService
import com.alvitec.android.user.service.datasource.remote.services.LoginNewService

class ServiceDaoProvider(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val switchingId: Int
) : Provider<Any> {

    // Each case only type-checks its module and builds the dependency inline.
    override fun get(): Any {
        // Ids above 2, and negative ones, all fall to the DAO case.
        when (switchingId) {
            0 -> {
                val mRetrofit: Retrofit = provider.get() as Retrofit
                module as DatabaseModule
                val service: LoginNewService = mRetrofit.create(LoginNewService::class.java)
                Preconditions.checkNotNullFromProvides(service)
                return service
            }

            1 -> {
                // Returned exactly as the upstream provider supplied it; only its type and
                // non-null value are checked.
                val mCacheDataSource: SearchKeywordRepository =
                    provider.get() as SearchKeywordRepository
                module as SearchModule
                Preconditions.checkNotNullFromProvides(mCacheDataSource)
                return mCacheDataSource
            }

            2 -> {
                val mRetrofit: Retrofit = provider.get() as Retrofit
                module as DonationModule
                val service: KatresnanDonationService = mRetrofit.create(KatresnanDonationService::class.java)
                Preconditions.checkNotNullFromProvides(service)
                return service
            }

            else -> {
                val alvitecDatabase: AlvitecDatabase = provider.get() as AlvitecDatabase
                module as CacheModule
                // The type of the DAO is inferred here, and a null result fails in the next check
                // with NullPointerException.
                val dao = alvitecDatabase.localDataDao()
                Preconditions.checkNotNullFromProvides(dao)
                return dao
            }
        }
    }
}
