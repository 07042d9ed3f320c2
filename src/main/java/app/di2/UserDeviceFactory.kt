/*
 * Picks one of four dependencies by caseIndex from the delegate's value: a Retrofit-created
 * UserDeviceService, a remote data source or repository passed through as is, or a DAO read from
 * the database. Each get() calls the delegate again and casts its result, so a delegate of the
 * wrong type throws ClassCastException, and no result is kept between calls.
 */
package app.di2

import app.common.util.CommonUtils
import app.di10.DependencyProvider
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl
import com.alvitec.android.cache.AlvitecDatabase
import com.alvitec.android.user.service.datasource.remote.services.UserDeviceService
import donation.repository.DonationRepositoryImpl
import javax.inject.Provider
import retrofit2.Retrofit

// caseIndex selects which dependency this factory provides.
class UserDeviceFactory(val owner: Any, val delegate: Provider<*>, val caseIndex: Int) :
    DependencyProvider<Any> {
    public override fun get(): Any {
        // Indices other than 0, 1 and 2 fall through to the database case.
        when (caseIndex) {
            0 -> {
                val retrofit = delegate.get() as Retrofit
                // AppComponent builds this factory with index 0, so this is the branch it reaches.
                val service = retrofit.create(UserDeviceService::class.java)
                CommonUtils.checkNonNullProvidesReturn(service)
                return service
            }
            1 -> {
                val remoteDataSourceImpl = delegate.get() as EvsaZaRemoteDataSourceImpl
                CommonUtils.checkNonNullProvidesReturn(remoteDataSourceImpl)
                return remoteDataSourceImpl
            }
            2 -> {
                val donationRepositoryImpl = delegate.get() as DonationRepositoryImpl
                CommonUtils.checkNonNullProvidesReturn(donationRepositoryImpl)
                return donationRepositoryImpl
            }
            else -> {
                val database = delegate.get() as AlvitecDatabase
                val blockedMimezoDao = database.blockedMimezoDao()
                CommonUtils.checkNonNullProvidesReturn(blockedMimezoDao)
                return blockedMimezoDao
            }
        }
    }
}
