/*
 * Builds the donation feature's dependency graph on the first request and returns that same
 * DonationComponentImpl to every later caller. Shared components are read from their static
 * holders, then each binding is stored on the component as a provider, and most are wrapped by
 * single so each is built on its first get(). The bindings form a chain: Retrofit services feed
 * the remote data sources, and those, together with a SharedPreferences-backed local source,
 * config and analytics, feed the repository. The repository and the IO dispatcher then feed the
 * use cases. Lambdas read container fields only when called, but factory constructors receive a
 * field's current value, so a field must be assigned before it is passed to a constructor.
 */
package app.di14

import app.auth.core.PreferencesProvider
import app.component.NetworkComponentHolder
import app.di.module.AppComponentApi
import app.di10.DoubleCheckProvider
import app.di2.ComponentLocator
import app.di2.PasswordServiceProvider
import app.di2.ServiceDaoProvider
import app.di2.ServiceFactory
import app.di2.UserDeviceFactory
import app.donation.di.DonationModule as ProviderModule
import app.donation3.DonationLocalDataSourceImpl
import app.inbox.analytics.HelpFormDependencyFactory
import app.main.analytics.AnalyticsInjector
import app.main.cache.di.CacheInjector
import campaign.interactor.AnalyticsDependencyProvider
import android.content.SharedPreferences
import app.core.di.CoreComponentHolder
import com.alvitec.android.donation.service.data.DonationService
import di.factories.DonationSwitchingProvider
import donation.api.DonationAmountApi
import donation.remote.KatresnanDonationRemoteDataSourceImpl
import donation.repository.DonationRepositoryFactory
import donation3.DonationStreakSectionFactory
import donation3.CheckDonationPeriodUseCase
import donation3.DonationValidator
import donation3.GetAmountPerDayUseCase
import donation3.GetDonationCalendarUseCase
import donation3.GetDonationDetailUseCase
import donation3.GetDonationOverviewUseCase
import donation3.GetDonationStatsUseCase
import donation3.GetDonationTorteVexStatusUseCase
import donation3.GetPickAmounts
import donation3.GetTippingConfig
import donation3.GetTippingExperimentUseCase
import donation3.GetUserDonationSummary
import factory.PairFactory
import factory.RemoteConfigSources
import referral.ReferralProviderFactory
import retrofit2.Retrofit
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the lazily built [DonationComponent]; the dependency graph is wired on first access.
 */
object ContainerHolder {

    /**
     * Kotlin's default lazy is synchronized, so ContainerFactory runs at most once even when
     * several threads ask at the same time. If it throws, the exception reaches the caller and the
     * next access tries again.
     */
    private val containerLazy: Lazy<DonationComponent> = lazy(ContainerFactory())

    @JvmStatic
    fun getContainer(): DonationComponent = containerLazy.value

    // Builds the donation dependency graph from the shared components.
    private class ContainerFactory : Any(), Function0<DonationComponent> {

        /**
         * Each step stores a provider on the container and passes that same provider object to
         * later steps that need it, so consumers share its cached instance instead of building
         * their own.
         */
        override fun invoke(): DonationComponent {
            // Shared components from their static holders.
            val analyticsComponent = AnalyticsInjector.analyticsComponent
            val cacheComponent = CacheInjector.cacheComponent
            val coreComponent = CoreComponentHolder.coreComponent
            val appComponentApi = NetworkComponentHolder.networkComponent
            // This component is used only by the ServiceClientProvider built further down.
            val featureComponent = ComponentLocator.getComponent()

            val providerModule = ProviderModule()

            val container = DonationComponentImpl()
            // The same module instance is stored here and also passed to ServiceFactory,
            // ServiceDaoProvider, PasswordServiceProvider and UserDeviceFactory below.
            container.donationModule = providerModule

            // The cast to AppComponentApi is made now, while wiring, so a network component of
            // another type fails on the first getContainer() call.
            val appServiceProvider =
                DonationComponentImpl.DonationRetrofitProvider(appComponentApi as AppComponentApi)
            container.apiClientProvider = appServiceProvider

            // Retrofit.create builds an implementation of the DonationService interface, and the
            // single wrapper makes that happen only on the first get().
            container.donationServiceProvider = single(Provider {
                (appServiceProvider.get() as Retrofit).create(DonationService::class.java)
            })

            // This reads the apiClientProvider field, which holds the same
            // DonationRetrofitProvider that donationServiceProvider uses.
            container.donationMapperProvider = single(Provider {
                (container.apiClientProvider.get() as Retrofit).create(DonationAmountApi::class.java)
            })

            // donationServiceProvider and donationMapperProvider must already be assigned here,
            // because the constructor takes their current values rather than reading the fields
            // later.
            val remoteDataSourceProvider = DonationSwitchingProvider(
                container.donationServiceProvider,
                container.donationMapperProvider, 3,
            )
            container.donationRemoteDataSourceImplProvider = single(remoteDataSourceProvider)

            val cacheFactory = ServiceFactory(
                providerModule,
                container.donationRemoteDataSourceImplProvider, 2,
            )
            // The donation remote chain has two layers: the switching provider's result is cached,
            // then passed through ServiceFactory with the module and cached again.
            container.donationRemoteDataSourceProvider = single(cacheFactory)

            val sharedPrefsProvider =
                DonationComponentImpl.SharedPreferencesProvider(cacheComponent)
            // SharedPreferences come from the cache component, and the cast is checked on the
            // first get(), not during wiring.
            container.donationLocalDataSourceImplProvider = single(Provider {
                DonationLocalDataSourceImpl(sharedPrefsProvider.get() as SharedPreferences)
            })

            // This binding only forwards to the cached impl provider, so both local data source
            // bindings hand out one object.
            container.donationLocalDataSourceProvider = single(Provider<DonationLocalDataSourceImpl> {
                container.donationLocalDataSourceImplProvider.get()
            })

            // This is the same DonationRetrofitProvider stored at the top, so donationService,
            // the amount API and katresnanDonationService are all built from one provider.
            val appServiceProviderForKatresnan = container.apiClientProvider
            // The katresnan chain mirrors the donation chain: a service from the module, a remote
            // data source built on it, then a module-wrapped binding of that source.
            val katresnanFactory = ServiceDaoProvider(
                providerModule,
                appServiceProviderForKatresnan, 2,
            )
            container.katresnanDonationServiceProvider = single(katresnanFactory)

            container.katresnanRemoteDataSourceImplProvider = single(Provider {
                KatresnanDonationRemoteDataSourceImpl(container.katresnanDonationServiceProvider.get())
            })

            val historyFactory = PasswordServiceProvider(
                providerModule,
                container.katresnanRemoteDataSourceImplProvider, 2,
            )
            container.katresnanRemoteDataSourceProvider = single(historyFactory)

            val donationConfigProvider = DonationComponentImpl.DonationConfigProvider(coreComponent)
            val analyticsProvider = DonationComponentImpl.AnalyticsProvider(analyticsComponent)

            // The repository takes five inputs: the donation remote and local sources, the
            // katresnan remote source, config from the core component and analytics. All five must
            // be assigned before this constructor runs.
            val campaignRepoFactory = DonationRepositoryFactory(
                container.donationRemoteDataSourceProvider,
                container.donationLocalDataSourceProvider,
                container.katresnanRemoteDataSourceProvider,
                donationConfigProvider,
                analyticsProvider,
            )
            container.donationRepositoryImplProvider = single(campaignRepoFactory)

            val readModuleFactory = UserDeviceFactory(
                providerModule,
                container.donationRepositoryImplProvider, 2,
            )
            // Every use case below reads the repository, so this assignment must stay ahead
            // of all of them.
            container.donationRepositoryProvider = single(readModuleFactory)
            // This local alias lets the use-case lambdas below capture the cached repository
            // provider itself rather than re-reading the field.
            val repository = container.donationRepositoryProvider
            // The lambda reads container.ioDispatcherProvider when io.get() runs, not now, so it
            // sees the assignment made below. io.get() is only called inside use-case providers,
            // and those run after wiring has finished.
            val io = Provider { container.ioDispatcherProvider.get() as CoroutineDispatcher }

            // Use-case providers built on top of the repository.
            container.ioDispatcherProvider = DonationComponentImpl.CoreServiceProvider(coreComponent)
            // ioDispatcherProvider is assigned just above because this factory and several later
            // ones read it.
            val getCampaignsFactory = HelpFormDependencyFactory(
                repository,
                container.ioDispatcherProvider, 2,
            )
            container.verifyManualDonationUseCaseProvider = single(getCampaignsFactory)

            // The feature component found by ComponentLocator enters the graph only through this
            // provider, for the streak section factory.
            val serviceClientProvider = DonationComponentImpl.ServiceClientProvider(featureComponent)
            val createDonationFactory = DonationStreakSectionFactory(
                repository, serviceClientProvider,
            )
            container.resolveDonationUseCaseProvider = single(createDonationFactory)

            // The repository and the dispatcher are fetched on this use case's first build.
            // Because repository is cached, every use case receives the same repository object.
            container.getDonationDetailUseCaseProvider =
                single(Provider { GetDonationDetailUseCase(repository.get(), io.get()) })

            container.getPickAmountsProvider = single(Provider { GetPickAmounts(repository.get()) })

            val coreDataProvider = DonationComponentImpl.CoreDataProvider(coreComponent)
            val deleteDonationFactory = PairFactory(
                1,
                repository,
                coreDataProvider,
            )
            container.getDonationStreakSectionProvider = single(deleteDonationFactory)

            container.getDonationCalendarUseCaseProvider =
                single(Provider { GetDonationCalendarUseCase(repository.get()) })

            container.getUserDonationSummaryProvider =
                single(Provider { GetUserDonationSummary(repository.get(), io.get()) })

            container.getDonationStatsUseCaseProvider =
                single(Provider { GetDonationStatsUseCase(repository.get()) })

            val getDonationDetailFactory = ReferralProviderFactory(
                repository,
                container.ioDispatcherProvider, 2,
            )
            container.getTotalVerifiedDonationProvider = single(getDonationDetailFactory)

            // The validator has no dependencies.
            container.donationValidatorProvider = single(Provider { DonationValidator() })

            val getDonationOptionFactory = PreferencesProvider(repository, 8)
            container.getDonationOverviewProvider = single(getDonationOptionFactory)

            val getDonationForLandingPageFactory = AnalyticsDependencyProvider(repository, 4)
            container.getDonationListPageProvider = single(getDonationForLandingPageFactory)

            // The remote config sources are built on every get(), without a DoubleCheck wrapper;
            // both factories below read this same provider.
            val setupProvider = PairFactory(
                0,
                DonationComponentImpl.UnwrappedDonationProvider(coreComponent),
                DonationComponentImpl.PassThroughProvider(coreComponent),
            )

            // GetTippingConfig and GetTippingExperimentUseCase each call setupProvider.get() on
            // their own first build. Since that provider does not cache, each one gets whatever it
            // produces at that moment.
            container.getTippingConfigProvider = single(Provider {
                GetTippingConfig(setupProvider.get() as RemoteConfigSources)
            })

            container.getTippingExperimentUseCaseProvider = single(Provider {
                GetTippingExperimentUseCase(setupProvider.get() as RemoteConfigSources)
            })

            container.getDonationOverviewUseCaseProvider =
                single(Provider { GetDonationOverviewUseCase(repository.get()) })

            container.checkDonationPeriodUseCaseProvider =
                single(Provider { CheckDonationPeriodUseCase(repository.get()) })

            container.getDonationTorteVexStatusUseCaseProvider =
                single(Provider { GetDonationTorteVexStatusUseCase(repository.get()) })

            container.getAmountPerDayUseCaseProvider =
                single(Provider { GetAmountPerDayUseCase(repository.get()) })

            // The container is returned only once every field has been assigned, and lazy then
            // keeps it for all later calls.
            return container
        }
    }

    /** Wraps a factory in a DoubleCheck, so the binding is built once and then reused. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> single(factory: Provider<*>): app.di10.DependencyProvider<T> =
        DoubleCheckProvider.of(app.di10.DependencyProvider { factory.get() as T })
}
