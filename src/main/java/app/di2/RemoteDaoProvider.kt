package app.di2

import Hr.T_2
import To.a_2
import app.cache.dao.PrayTimeDao
import app.cache.di.CacheModule
import app.search.di.SearchModule
import app.mimezo.api2.SearchRemoteDataSourceImpl
import app.user.di.DatabaseModule
import app.common.util.d_2
import com.alvitec.android.cache.AlvitecDatabase
import app.di10.e_2
import user.api.ReferralApi

/**
 * Ids 0 and 1 are exact matches. Every other switchingId, including out-of-range ones, yields the
 * PrayTimeDao from AlvitecDatabase rather than failing.
 */
class RemoteDaoProvider(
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
                val api: ReferralApi = mRetrofit.b(ReferralApi::class.java)
                d_2.e(api)
                return api
            }

            1 -> {
                // The data source comes from provider as is and is never constructed here, so
                // whether instances are shared depends on provider.
                val mRemoteDataSource: SearchRemoteDataSourceImpl =
                    provider.get() as SearchRemoteDataSourceImpl
                module as SearchModule
                d_2.e(mRemoteDataSource)
                return mRemoteDataSource
            }

            else -> {
                val alvitecDatabase: AlvitecDatabase = provider.get() as AlvitecDatabase
                module as CacheModule
                val dao: PrayTimeDao = alvitecDatabase.prayTimeDao()
                d_2.e(dao)
                return dao
            }
        }
    }
}
