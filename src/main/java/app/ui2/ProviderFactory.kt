/*
 * Builds a new object on each get() call, with the product chosen by the type code fixed at
 * construction. Codes 0 to 4 each pull one dependency from source, treated as a javax.inject
 * Provider, and wrap it in a view model, use case or data source. Every other code yields a
 * logging interceptor. The code must match what source holds, and a mismatch shows up only when
 * get() runs.
 */
package app.ui2

import app.common.resource.ValueStore
import app.di.module.AppEnvironment
import app.di10.DependencyProvider
import app.help.remote.HelpRemoteDataSourceImpl
import app.search.domain.RemoteDataSource
import com.alvitec.android.mimezo.list.blockedusers.MimezoOpenBlockedUsersViewModel
import donation.repository.DonationRepository
import donation3.GetPickAmounts
import help.api.HelpApi
import javax.inject.Provider
import search.usecase.GetSearchFilters
import okhttp3.logging.HttpLoggingInterceptor
import mimezo.interactor.UnblockUsersInteractor
import wallet.elmelin.GetRefundProcessInfo

class ProviderFactory(
    private val source: Any,
    private val type: Int
) : DependencyProvider<Any> {

    override fun get(): Any {
        when (type) {
            0 -> {
                // The type argument is erased, so this cast checks only that source is a Provider;
                // a provider of another type throws ClassCastException once its value is taken as
                // an UnblockUsersInteractor.
                val provider = source as Provider<UnblockUsersInteractor>
                val interactor = provider.get()
                return MimezoOpenBlockedUsersViewModel(interactor)
            }
            1 -> {
                val provider = source as Provider<RemoteDataSource>
                val dataSource = provider.get()
                return GetSearchFilters(dataSource)
            }
            2 -> {
                val provider = source as Provider<HelpApi>
                val api = provider.get()
                return HelpRemoteDataSourceImpl(api)
            }
            3 -> {
                val provider = source as Provider<ValueStore>
                val storage = provider.get()
                return GetRefundProcessInfo(storage)
            }
            4 -> {
                val provider = source as Provider<DonationRepository>
                val repository = provider.get()
                return GetPickAmounts(repository)
            }
            else -> {
                // Any code other than 0 to 4, negative ones included, lands here, and source must
                // then be an AppEnvironment or this cast throws.
                val settings = source as AppEnvironment
                // The interceptor is built and then given Level.NONE before return, so callers
                // always get NONE in this branch.
                val s = HttpLoggingInterceptor()
                s.level = HttpLoggingInterceptor.Level.NONE
                return s
            }
        }
    }
}
