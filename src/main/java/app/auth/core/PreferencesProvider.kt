/*
 * Turns one injected provider into an object chosen by id, the same way for every id from 0 to 8.
 * Dependency is cast to a javax.inject.Provider, and its value is cast to the type that id
 * expects. That value is then passed to a validator, view-model factory, local data source or use
 * case. A wrong pairing of id and dependency fails only when get runs, as a ClassCastException.
 * Each call builds a fresh object.
 */
package app.auth.core

import app.analytics3.GetUtm
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import app.common.resource.StringResources
import app.di.module.ServiceConfig
import app.insurance.repository.InsuranceRepository
import app.search.domain.RemoteDataSource
import app.ui.infocard.InsuranceViewModelFactory
import evsaza.EvsaZaLocalDataSourceImpl
import com.alvitec.android.wallet.config.WalletConfig
import donation.repository.DonationRepository
import donation3.GetDonationOverview
import app.di10.DependencyProvider as InstanceFactory
import insurance.usecase.membership.GetTermsAndConditionsUseCase
import local.cache.WalletLocalDataSourceImpl
import search.usecase.GetSearchCampaigns
import javax.inject.Provider as InstanceSource
import utm.UtmRepository
import wallet.elmelin.ElmeLinAmountValidator

// Builds the instance selected by id from the given dependency.
class PreferencesProvider(
    @JvmField val dependency: Any,
    @JvmField val id: Int,
) : InstanceFactory<Any> {

    /**
     * Every id outside 0 to 8, including negative ones, falls through to else. That branch returns
     * a new ServiceConfig without touching dependency, so an unexpected id never throws here.
     */
    override fun get(): Any {
        return when (id) {
            0 -> {
                val resourceProvider = (dependency as InstanceSource<*>).get() as StringResources
                MinLengthPasswordValidator(resourceProvider)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val map = (dependency as InstanceSource<*>).get() as MutableMap<Class<out ViewModel>, InstanceSource<ViewModel>>
                InsuranceViewModelFactory(map)
            }
            2 -> {
                val preferences = (dependency as InstanceSource<*>).get() as SharedPreferences
                WalletLocalDataSourceImpl(preferences)
            }
            3 -> {
                val preferences = (dependency as InstanceSource<*>).get() as SharedPreferences
                EvsaZaLocalDataSourceImpl(preferences)
            }
            4 -> {
                val repository = (dependency as InstanceSource<*>).get() as InsuranceRepository
                GetTermsAndConditionsUseCase(repository)
            }
            5 -> {
                val dataSource = (dependency as InstanceSource<*>).get() as RemoteDataSource
                GetSearchCampaigns(dataSource)
            }
            6 -> {
                val repository = (dependency as InstanceSource<*>).get() as UtmRepository
                GetUtm(repository)
            }
            7 -> {
                val config = (dependency as InstanceSource<*>).get() as WalletConfig
                ElmeLinAmountValidator(config)
            }
            8 -> {
                val repository = (dependency as InstanceSource<*>).get() as DonationRepository
                GetDonationOverview(repository)
            }
            // The release ServiceConfig holds no setting of its own.
            else -> ServiceConfig()
        }
    }
}
