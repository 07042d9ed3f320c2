/*
 * Builds one of several objects on demand, chosen by a numeric switchId fixed at construction.
 * Cases 0 to 4 create a new object on each get(), taking the first argument from factoryProvider
 * and the second from module cast to a Provider. Any other switchId returns what factoryProvider
 * yields, checked for null.
 */
package app.deeplink2

import app.analytics3.UpdateUtm
import app.evsaza.stop.GetEvsaZaEntryStateImpl
import app.evsaza.usecase.CreateSuccessDisplay
import app.mimezo.remote.MimezoRemoteDataSourceImpl
import evsaza.activate.EvsaZaResources
import evsaza.usecase.GetScheduleStatusUseCase
import dagger.internal.Preconditions as ProvisionChecks
import com.alvitec.android.session.presentation.referral.ReferralDonateLaterViewModel
import campaign.interactor.FeatureDependencyProvider
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import personalization.domain.CheckZakatEligibility
import app.di10.DependencyProvider as InstanceFactory
import session.analytics.TrackReferralInteractionUseCase
import storage.PersistentStorage
import mimezo.MimezoModule
import topup.GetElmeLinEntryState
import visit.VisitTypeStore

class ProviderFactory : InstanceFactory<Any> {

    /**
     * Values 0 to 4 select a constructed type, and any other value, such as 5 or 7, takes the else
     * branch.
     */
    val switchId: Int
    val factoryProvider: Provider<*>
    val module: Any

    /**
     * The module here must be a Provider, because get() casts it to Provider for switchId 0 to 4.
     */
    constructor(factoryProvider: Provider<*>, module: Provider<*>, switchId: Int) {
        this.switchId = switchId
        this.factoryProvider = factoryProvider
        this.module = module
    }

    /**
     * Fixes switchId to 5, so get() takes the else branch. That branch only reads factoryProvider,
     * so this MimezoModule is never cast.
     */
    constructor(module: MimezoModule, factoryProvider: FeatureDependencyProvider) {
        this.switchId = 5
        this.module = module
        this.factoryProvider = factoryProvider
    }

    /**
     * Each cast throws ClassCastException if a provider yields an object of another type.
     */
    override fun get(): Any = when (switchId) {
        0 -> {
            AppLinkRouter(
                deepLinkDelegate = this.factoryProvider.get() as DeepLinkDelegate,
                updateUtm = (this.module as Provider<*>).get() as UpdateUtm
            )
        }

        1 -> {
            GetEvsaZaEntryStateImpl(
                checkIsHaveActiveSchedule = this.factoryProvider.get() as GetScheduleStatusUseCase,
                ioDispatcher = (this.module as Provider<*>).get() as CoroutineDispatcher
            )
        }

        2 -> {
            VisitTypeStore(
                persistentStorage = this.factoryProvider.get() as PersistentStorage,
                dispatcherIO = (this.module as Provider<*>).get() as CoroutineDispatcher
            )
        }

        3 -> {
            CreateSuccessDisplay(
                resources = this.factoryProvider.get() as EvsaZaResources,
                getElmeLinEntryState = (this.module as Provider<*>).get() as GetElmeLinEntryState
            )
        }

        4 -> {
            ReferralDonateLaterViewModel(
                getPersonalizationState = this.factoryProvider.get() as CheckZakatEligibility,
                trackReferralInteraction = (this.module as Provider<*>).get() as TrackReferralInteractionUseCase
            )
        }

        else -> {
            // Unlike cases 0 to 4, this returns the provided instance as it is rather than
            // building a new one.
            val remoteDataSourceImpl = this.factoryProvider.get() as MimezoRemoteDataSourceImpl
            // This throws if the provided instance is null.
            ProvisionChecks.checkNotNullFromProvides(remoteDataSourceImpl)
            remoteDataSourceImpl
        }

    }
}
