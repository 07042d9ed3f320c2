/*
 * Resolves one of four dependencies, chosen by caseIndex, from the object its delegate provider
 * returns, casting that object to the type the case expects. Nothing is cached: every get() calls
 * delegate.get() again, and case 0 asks Retrofit for a new service implementation each time.
 * AppComponent builds it with index 0 over its Retrofit provider.
 */
package app.di2

import app.common.util.CommonUtils
import app.di10.DependencyProvider
import evsaza.EvsaZaLocalDataSourceImpl
import com.alvitec.android.cache.AlvitecDatabase
import com.alvitec.android.user.service.datasource.remote.services.DeleteAccountService
import donation.remote.DonationRemoteDataSourceImpl
import javax.inject.Provider
import retrofit2.Retrofit

// caseIndex selects which dependency this factory provides.
class ServiceFactory(val owner: Any, val delegate: Provider<*>, val caseIndex: Int) :
    DependencyProvider<Any> {
    public override fun get(): Any {
        // Any index other than 0, 1 or 2, negatives included, falls to the database case.
        when (caseIndex) {
            0 -> {
                // A checked cast: a delegate of another type throws ClassCastException before any
                // service is created.
                val retrofit = delegate.get() as Retrofit
                val service = retrofit.create(DeleteAccountService::class.java)
                CommonUtils.checkNonNullProvidesReturn(service)
                return service
            }
            1 -> {
                // Cases 1 and 2 return the delegate's value unchanged, only cast and checked.
                val localDataSource = delegate.get() as EvsaZaLocalDataSourceImpl
                CommonUtils.checkNonNullProvidesReturn(localDataSource)
                return localDataSource
            }
            2 -> {
                val donationRemoteDataSourceImpl = delegate.get() as DonationRemoteDataSourceImpl
                CommonUtils.checkNonNullProvidesReturn(donationRemoteDataSourceImpl)
                return donationRemoteDataSourceImpl
            }
            else -> {
                val database = delegate.get() as AlvitecDatabase
                val cacheZenlavioBlockedDao = database.bankDao()
                CommonUtils.checkNonNullProvidesReturn(cacheZenlavioBlockedDao)
                return cacheZenlavioBlockedDao
            }
        }
    }
}
