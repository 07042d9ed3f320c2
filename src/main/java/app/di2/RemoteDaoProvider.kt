/*
 * Works as one Provider that maps switchingId to a dependency built from an upstream value. A
 * Retrofit yields a ReferralApi proxy, a SearchRemoteDataSourceImpl is returned as it is, and the
 * database yields its PrayTimeDao. The result is typed as Any, so the consumer must cast it back
 * to the type it expects.
 */
package app.di2

import retrofit2.Retrofit
import javax.inject.Provider
import app.cache.dao.PrayTimeDao
import app.main.cache.di.CacheModule
import app.search.di.SearchModule
import app.mimezo.api2.SearchRemoteDataSourceImpl
import module.DatabaseModule
import dagger.internal.Preconditions
import com.alvitec.android.cache.AlvitecDatabase
import user.api.ReferralApi

/**
 * Ids 0 and 1 are exact matches. Every other switchingId, including out-of-range ones, yields the
 * PrayTimeDao from AlvitecDatabase rather than failing.
 */
class RemoteDaoProvider(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val switchingId: Int
) : Provider<Any> {

    // Each case only type-checks its module and builds the dependency inline.
    override fun get(): Any {
        when (switchingId) {
            0 -> {
                val mRetrofit: Retrofit = provider.get() as Retrofit
                module as DatabaseModule
                val api: ReferralApi = mRetrofit.create(ReferralApi::class.java)
                Preconditions.checkNotNullFromProvides(api)
                return api
            }

            1 -> {
                // Passed through unchanged after a cast and a null check, so this returns whatever
                // instance the upstream provider returns.
                val mRemoteDataSource: SearchRemoteDataSourceImpl =
                    provider.get() as SearchRemoteDataSourceImpl
                module as SearchModule
                Preconditions.checkNotNullFromProvides(mRemoteDataSource)
                return mRemoteDataSource
            }

            else -> {
                val alvitecDatabase: AlvitecDatabase = provider.get() as AlvitecDatabase
                module as CacheModule
                val dao: PrayTimeDao = alvitecDatabase.prayTimeDao()
                // A null from prayTimeDao() raises NullPointerException here.
                Preconditions.checkNotNullFromProvides(dao)
                return dao
            }
        }
    }
}
