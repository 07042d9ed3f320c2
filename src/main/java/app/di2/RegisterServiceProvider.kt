/*
 * Works as a Provider that turns one upstream value into the dependency chosen by switchingId. A
 * Retrofit becomes a RegisterService proxy, a SearchRepositoryImpl is passed through, and a
 * database yields its QuranDao. The upstream provider is queried on every get, so any caching is
 * up to the caller.
 */
package app.di2

import retrofit2.Retrofit
import javax.inject.Provider
import app.cache.dao.QuranDao
import app.main.cache.di.CacheModule
import app.search.di.SearchModule
import app.search.domain.SearchRepositoryImpl
import module.DatabaseModule
import dagger.internal.Preconditions
import com.alvitec.android.cache.AlvitecDatabase
import com.alvitec.android.user.service.datasource.remote.services.RegisterService

class RegisterServiceProvider(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val switchingId: Int
) : Provider<Any> {

    // Each case only type-checks its module and builds the dependency inline.
    override fun get(): Any {
        // Only 0 and 1 are matched exactly. Any other id, such as 2 or -1, falls to the DAO case
        // and expects the upstream value to be the database.
        when (switchingId) {
            0 -> {
                val mRetrofit: Retrofit = provider.get() as Retrofit
                module as DatabaseModule
                val service: RegisterService = mRetrofit.create(RegisterService::class.java)
                Preconditions.checkNotNullFromProvides(service)
                return service
            }

            1 -> {
                val mSearchRepository: SearchRepositoryImpl =
                    provider.get() as SearchRepositoryImpl
                module as SearchModule
                Preconditions.checkNotNullFromProvides(mSearchRepository)
                return mSearchRepository
            }

            else -> {
                val alvitecDatabase: AlvitecDatabase = provider.get() as AlvitecDatabase
                module as CacheModule
                val dao: QuranDao = alvitecDatabase.quranDao()
                Preconditions.checkNotNullFromProvides(dao)
                return dao
            }
        }
    }
}
