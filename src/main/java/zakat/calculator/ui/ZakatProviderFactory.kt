/*
 * Creates one object per get call, choosing by the integer id. Ids 0 to 5 each cast the held
 * dependency to a Provider, take its value and pass it into one constructor: a view model,
 * repository, tracker or use case. Any other id treats the dependency as a LocaleModule and
 * returns the default Locale after a non-null check. The caller must pair the id, the dependency
 * and T.
 */
package zakat.calculator.ui

import analytics4.EventSink
import app.analytics3.ClearUtm
import app.analytics5.FirebaseScreenTracker
import app.common.util.CommonUtils
import app.insurance.repository.InsuranceRepository
import app.search.domain.RemoteDataSource
import com.alvitec.android.zakat.calculator.ZakatCalculatorViewModel
import app.di10.DependencyProvider
import ixmeto.IxmeToTracker
import javax.inject.Provider
import insurance.usecase.membership.GetPrivacyPolicyUseCase
import java.util.Locale
import app.locale.LocaleModule
import remote.ZakatRepositoryImpl
import search.usecase.GetSearch
import remotedata.ZakatRemoteDataSource
import utm.UtmRepository

class ZakatProviderFactory<T> (
    @JvmField val dependency: Any,
    @JvmField val id: Int,
) : DependencyProvider<T> {

    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Because of erasure, the casts check only that the dependency is a Provider; its element
        // type and the final cast to T are unchecked. A mismatch therefore fails later, where the
        // value is used.
        return when (id) {
            0 -> ZakatCalculatorViewModel(
                (dependency as Provider<FirebaseScreenTracker>).get()
            )

            1 -> ZakatRepositoryImpl(
                (dependency as Provider<ZakatRemoteDataSource>).get()
            )

            2 -> IxmeToTracker(
                (dependency as Provider<EventSink>).get()
            )

            3 -> GetSearch(
                (dependency as Provider<RemoteDataSource>).get()
            )

            4 -> GetPrivacyPolicyUseCase(
                (dependency as Provider<InsuranceRepository>).get()
            )

            5 -> ClearUtm(
                (dependency as Provider<UtmRepository>).get()
            )

            else -> {
                // The cast also rejects a missing module.
                dependency as LocaleModule
                val locale: Locale = Locale.getDefault()
                CommonUtils.checkNonNullProvidesReturn(locale)
                locale
            }
        } as T
    }
}
