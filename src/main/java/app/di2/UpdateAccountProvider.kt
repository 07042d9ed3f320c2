package app.di2

import retrofit2.Retrofit
import javax.inject.Provider
import app.cache.dao.SearchKeywordDao
import app.main.cache.di.CacheModule
import module.DatabaseModule
import dagger.internal.Preconditions
import com.alvitec.android.cache.AlvitecDatabase
import com.alvitec.android.user.service.datasource.remote.services.UpdateAccountService

/**
 * There are only two branches: switchingId 0 builds UpdateAccountService, and any other value, not
 * just 1, returns SearchKeywordDao.
 */
class UpdateAccountProvider(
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
                val service: UpdateAccountService = mRetrofit.create(UpdateAccountService::class.java)
                Preconditions.checkNotNullFromProvides(service)
                return service
            }

            else -> {
                // The database comes from provider on each call. A value that is not a
                // AlvitecDatabase throws ClassCastException before the CacheModule check.
                val alvitecDatabase: AlvitecDatabase = provider.get() as AlvitecDatabase
                module as CacheModule
                val dao: SearchKeywordDao = alvitecDatabase.searchKeywordDao()
                Preconditions.checkNotNullFromProvides(dao)
                return dao
            }
        }
    }
}
