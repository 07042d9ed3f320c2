package app.di2

import Hr.T_2
import To.a_2
import app.cache.dao.QuranDao
import app.cache.di.CacheModule
import app.search.di.SearchModule
import app.search.domain.SearchRepositoryImpl
import app.user.di.DatabaseModule
import app.common.util.d_2
import com.alvitec.android.cache.AlvitecDatabase
import com.alvitec.android.user.service.datasource.remote.services.RegisterService
import app.di10.e_2

/**
 * Same switch layout as the other providers here: 0 builds RegisterService, 1 passes the
 * repository through, and any other id reads QuranDao.
 */
class RegisterServiceProvider(
    @JvmField val module: Any,
    @JvmField val provider: a_2<*>,
    @JvmField val switchingId: Int
) : e_2<Any> {

    // Each case only type-checks its module and builds the dependency inline.
    override fun get(): Any {
        when (switchingId) {
            0 -> {
                // Each call repeats provider.get() and b, so nothing is cached in this class;
                // sharing depends on the provider and the binding's scope.
                val mRetrofit: T_2 = provider.get() as T_2
                module as DatabaseModule
                val service: RegisterService = mRetrofit.b(RegisterService::class.java)
                d_2.e(service)
                return service
            }

            1 -> {
                val mSearchRepository: SearchRepositoryImpl =
                    provider.get() as SearchRepositoryImpl
                module as SearchModule
                d_2.e(mSearchRepository)
                return mSearchRepository
            }

            else -> {
                val alvitecDatabase: AlvitecDatabase = provider.get() as AlvitecDatabase
                module as CacheModule
                val dao: QuranDao = alvitecDatabase.quranDao()
                d_2.e(dao)
                return dao
            }
        }
    }
}
