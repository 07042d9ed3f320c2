/*
 * Turns an integer id into one built object. Ids 0 to 4 and 6 take a repository or event sink from
 * the Provider held in dependency and wrap it in an interactor, use case or tracker. Ids 5 and 7
 * wrap a map of ViewModel classes to providers in a factory. Any other id reads dataStore from the
 * context of an AnalyticsModule. The caller must pair each id with a dependency of the matching
 * runtime type.
 */
package campaign.interactor

import androidx.lifecycle.ViewModel
import app.campaign.repository.CampaignRepository
import app.user.repository.AuthenticationRepository
import app.user.repository.PaymentRepository
import app.auth.interactor.RegisterPasswordInteractor
import app.wallet.AccountInteractor
import app.otp.repository.AccountRepository
import app.viewmodel2.ViewModelFactory
import app.analytics5.FirebaseScreenTracker
import app.campaign.config.CampaignViewModelFactory
import app.service.ServiceInteractor
import app.service.ServiceRepository
import app.main.analytics.AnalyticsModule
import analytics4.EventSink
import app.di10.DependencyProvider
import devicestore.lastSendDeviceDataStore as dataStore
import javax.inject.Provider
import user.usecase.GetUserData

/**
 * Builds the dependency selected by [id]; every case but the last reads it from the provider in [dependency].
 */
class CampaignServiceFactory(
    val dependency: Any?,
    val id: Int
) : DependencyProvider<Any?> {
    /**
     * Builds a new object on each call. A dependency of the wrong class fails with
     * ClassCastException.
     */
    override fun get(): Any? {
        return when (id) {
            0 -> GetCampaignDetailInteractor(((dependency as Provider<CampaignRepository>).get()) as CampaignRepository)
            1 -> GetUserData(((dependency as Provider<PaymentRepository>).get()) as PaymentRepository)
            2 -> RegisterPasswordInteractor(((dependency as Provider<AuthenticationRepository>).get()) as AuthenticationRepository)
            3 -> AccountInteractor(((dependency as Provider<AccountRepository>).get()) as AccountRepository)
            4 -> ServiceInteractor(((dependency as Provider<ServiceRepository>).get()) as ServiceRepository)
            // This branch has no checked cast on the map. Generic types are erased at runtime, so
            // a map with the wrong key or value types is not caught here.
            5 -> ViewModelFactory((dependency as Provider<Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>>).get())
            6 -> FirebaseScreenTracker(((dependency as Provider<EventSink>).get()) as EventSink)
            // Same map shape as id 5, but the map goes to the campaign-specific view-model
            // factory.
            7 -> CampaignViewModelFactory((dependency as Provider<Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>>).get())
            else -> (dependency as AnalyticsModule).context.dataStore
        }
    }
}
