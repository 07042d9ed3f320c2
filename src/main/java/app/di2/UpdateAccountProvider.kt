package app.di2

import Hr.T_2
import To.a_2
import app.cache.dao.SearchKeywordDao
import app.cache.di.CacheModule
import app.user.di.DatabaseModule
import app.common.util.d_2
import com.alvitec.android.cache.AlvitecDatabase
import com.alvitec.android.user.service.datasource.remote.services.UpdateAccountService
import app.di10.e_2

/**
 * There are only two branches: switchingId 0 builds UpdateAccountService, and any other value, not
 * just 1, returns SearchKeywordDao.
 */
class UpdateAccountProvider(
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
                val service: UpdateAccountService = mRetrofit.b(UpdateAccountService::class.java)
                d_2.e(service)
                return service
            }

            else -> {
                // The database comes from provider on each call. A value that is not a
                // AlvitecDatabase throws ClassCastException before the CacheModule check.
                val alvitecDatabase: AlvitecDatabase = provider.get() as AlvitecDatabase
                module as CacheModule
                val dao: SearchKeywordDao = alvitecDatabase.searchKeywordDao()
                d_2.e(dao)
                return dao
            }
        }
    }
}
