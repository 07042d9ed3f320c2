package app.di14

import app.auth.core.DependencyProvider
import app.auth.core.PreferencesProvider
import app.component.NetworkComponentHolder
import app.di.module.AppComponentApi
import app.di10.DoubleCheckProvider
import app.di2.ComponentLocator
import app.di2.PasswordServiceProvider
import app.di2.ServiceDaoProvider
import app.di2.ServiceFactory
import app.di2.UserDeviceFactory
import app.di8.ApiProvider
import app.di8.ComponentRegistry
import app.di8.LocalSourceProvider
import app.di8.ProviderModule
import app.di8.SettingsProvider
import app.help.HelpDependencyProvider
import app.help.network.HelpComponents
import app.inbox.analytics.HelpFormDependencyFactory
import inbox.interactor.DependencyFactory
import inbox.interactor.RepositoryFactory
import app.ui.click.ZakatModuleProvider
import app.ui2.ProviderFactory
import evsaza.usecase.EvsaZaProvider
import campaign.interactor.AnalyticsDependencyProvider
import campaign.interactor.CampaignDependencyProvider
import campaign.interactor.ContentDependencyProvider
import app.core.di.CoreComponentHolder
import di.factories.DonationSwitchingProvider
import di.factories.ModuleSwitchingProvider
import donation.repository.DonationRepositoryFactory
import donation3.DonationStreakSectionFactory
import donation3.HomeNewsDeleteStatementFactory
import factory.PairFactory
import referral.ReferralProviderFactory
import search.analytics.SwitchingProviderFactory

/**
 * Holds the lazily built [DonationComponent]; the dependency graph is wired on first access.
 */
object ContainerHolder {

    /**
     * The default lazy mode is synchronized, so concurrent first calls build the graph only once.
     * If ContainerFactory throws, nothing is cached and the next access runs it again.
     */
    private val containerLazy: Lazy<DonationComponent> = lazy(ContainerFactory())

    /**
     * JvmStatic lets Java callers use ContainerHolder.getContainer() directly, without going
     * through INSTANCE.
     */
    @JvmStatic
    fun getContainer(): DonationComponent = containerLazy.value

    // Builds the donation dependency graph from the shared components.
    private class ContainerFactory : Any(), Function0<DonationComponent> {

        override fun invoke(): DonationComponent {
            // Runs before any holder below is read; its return value is discarded.
            ComponentRegistry.get()

            // Shared components from their static holders.
            val analyticsComponent = HelpComponents.analyticsComponent
            val cacheComponent = HelpComponents.cacheComponent
            val coreComponent = CoreComponentHolder.coreComponent
            val appComponentApi = NetworkComponentHolder.networkComponent
            val featureComponent = ComponentLocator.getComponent()

            // This single ProviderModule instance is shared by every factory below that takes a
            // module.
            val providerModule = ProviderModule()

            // Fields are filled in dependency order. Each factory is handed container fields
            // assigned above it, so moving an assignment below its first reader would pass an
            // unset field.
            val container = DonationComponentImpl()

            // The cast throws if networkComponent is not an AppComponentApi, which aborts the
            // whole build.
            val appServiceProvider =
                DonationComponentImpl.DonationRetrofitProvider(appComponentApi as AppComponentApi)
            container.providerModule = appServiceProvider

            val donationApiFactory = ApiProvider(providerModule, appServiceProvider, 1)
            container.donationService = DoubleCheckProvider.of(donationApiFactory)

            val localDataSource = LocalSourceProvider(providerModule, container.providerModule, 1)
            container.donationLocalDataSource = DoubleCheckProvider.of(localDataSource)

            val remoteDataSourceProvider = DonationSwitchingProvider(
                container.donationService,
                container.donationLocalDataSource, 3,
            )
            container.donationRemoteDataSource = DoubleCheckProvider.of(remoteDataSourceProvider)

            val cacheFactory = ServiceFactory(
                providerModule,
                container.donationRemoteDataSource, 2,
            )
            container.donationCache = DoubleCheckProvider.of(cacheFactory)

            val sharedPrefsProvider =
                DonationComponentImpl.SharedPreferencesProvider(cacheComponent)
            val paymentServiceProvider = ZakatModuleProvider(sharedPrefsProvider, 7)
            container.paymentService = DoubleCheckProvider.of(paymentServiceProvider)

            val paymentRemoteSourceProvider = SettingsProvider(
                providerModule,
                container.paymentService, 1,
            )
            container.paymentRemoteSource = DoubleCheckProvider.of(paymentRemoteSourceProvider)

            // This is the same DonationRetrofitProvider stored at the top, so donationService,
            // donationLocalDataSource and katresnanDonationService are all built from one
            // provider.
            val appServiceProviderForKatresnan = container.providerModule
            val katresnanFactory = ServiceDaoProvider(
                providerModule,
                appServiceProviderForKatresnan, 2,
            )
            container.katresnanDonationService = DoubleCheckProvider.of(katresnanFactory)

            val reportFactory = ModuleSwitchingProvider(container.katresnanDonationService, 7)
            container.donationReportService = DoubleCheckProvider.of(reportFactory)

            val historyFactory = PasswordServiceProvider(
                providerModule,
                container.donationReportService, 2,
            )
            container.donationHistoryRepository = DoubleCheckProvider.of(historyFactory)

            val donationConfigProvider = DonationComponentImpl.DonationConfigProvider(coreComponent)
            val analyticsProvider = DonationComponentImpl.AnalyticsProvider(analyticsComponent)

            val campaignRepoFactory = DonationRepositoryFactory(
                container.donationCache,
                container.paymentRemoteSource,
                container.donationHistoryRepository,
                donationConfigProvider,
                analyticsProvider,
            )
            container.campaignRepository = DoubleCheckProvider.of(campaignRepoFactory)

            val readModuleFactory = UserDeviceFactory(
                providerModule,
                container.campaignRepository, 2,
            )
            // Every use case below reads campaignLocalSource, so this assignment must stay ahead
            // of all of them.
            container.campaignLocalSource = DoubleCheckProvider.of(readModuleFactory)

            // Use-case providers built on top of the campaign local source.
            container.repositoryModule = DonationComponentImpl.CoreServiceProvider(coreComponent)
            // repositoryModule is assigned just above because this factory and several later ones
            // read it.
            val getCampaignsFactory = HelpFormDependencyFactory(
                container.campaignLocalSource,
                container.repositoryModule, 2,
            )
            container.donationSummaryUseCase = DoubleCheckProvider.of(getCampaignsFactory)

            val serviceClientProvider = DonationComponentImpl.ServiceClientProvider(featureComponent)
            val createDonationFactory = DonationStreakSectionFactory(
                container.campaignLocalSource, serviceClientProvider,
            )
            container.cancelDonationUseCase = DoubleCheckProvider.of(createDonationFactory)

            val campaignDetailFactory = CampaignDependencyProvider(
                container.campaignLocalSource,
                container.repositoryModule, 2,
            )
            container.getDonationUseCase = DoubleCheckProvider.of(campaignDetailFactory)

            val updateDonationFactory = ProviderFactory(container.campaignLocalSource, 4)
            container.submitDonationUseCase = DoubleCheckProvider.of(updateDonationFactory)

            val coreDataProvider = DonationComponentImpl.CoreDataProvider(coreComponent)
            val deleteDonationFactory = PairFactory(
                1,
                container.campaignLocalSource,
                coreDataProvider,
            )
            container.getProgramUseCase = DoubleCheckProvider.of(deleteDonationFactory)

            val getDonationListFactory = EvsaZaProvider(container.campaignLocalSource, 2)
            container.updateDonationUseCase = DoubleCheckProvider.of(getDonationListFactory)

            val getDonationFactory = SwitchingProviderFactory(
                container.campaignLocalSource,
                container.repositoryModule, 2,
            )
            container.verifyPaymentUseCase = DoubleCheckProvider.of(getDonationFactory)

            val getDonationHistoryFactory = DependencyFactory(container.campaignLocalSource, 3)
            container.getCampaignUseCase = DoubleCheckProvider.of(getDonationHistoryFactory)

            val getDonationDetailFactory = ReferralProviderFactory(
                container.campaignLocalSource,
                container.repositoryModule, 2,
            )
            container.getDonationDetailUseCase = DoubleCheckProvider.of(getDonationDetailFactory)

            // Factory without dependencies, shared through its single instance.
            val uploadProofFactory = HomeNewsDeleteStatementFactory.InstanceHolder.INSTANCE
            container.uploadProofUseCase = DoubleCheckProvider.of(uploadProofFactory)

            val getDonationOptionFactory = PreferencesProvider(container.campaignLocalSource, 8)
            container.getDonationOptionsUseCase = DoubleCheckProvider.of(getDonationOptionFactory)

            val getDonationForLandingPageFactory = AnalyticsDependencyProvider(
                container.campaignLocalSource, 4,
            )
            container.getDonationFormUseCase = DoubleCheckProvider.of(getDonationForLandingPageFactory)

            // The setup module is stored without a DoubleCheck wrapper.
            val setupProvider = PairFactory(
                0,
                DonationComponentImpl.UnwrappedDonationProvider(coreComponent),
                DonationComponentImpl.PassThroughProvider(coreComponent),
            )
            // rateFactory and submitFactory both receive this same unwrapped instance: the first
            // through setupProvider, the second through this field.
            container.donationSetupModule = setupProvider

            val rateFactory = DependencyProvider(setupProvider, 5)
            container.getDonationListUseCase = DoubleCheckProvider.of(rateFactory)

            val submitFactory = RepositoryFactory(container.donationSetupModule, 6)
            container.getDonationFeeUseCase = DoubleCheckProvider.of(submitFactory)

            // This name is fully qualified because ProviderFactory from app.ui2 is already
            // imported under the same simple name.
            val optionFactory = app.islamic.quran.ProviderFactory(container.campaignLocalSource, 5)
            container.getDonationOptionUseCase = DoubleCheckProvider.of(optionFactory)

            val facilitatorFactory = app.quran.loadmore.ProviderFactory(container.campaignLocalSource, 4)
            container.getDonationPaymentUseCase = DoubleCheckProvider.of(facilitatorFactory)

            val paymentMethodsFactory = HelpDependencyProvider(container.campaignLocalSource, 3)
            container.getDonationMethodUseCase = DoubleCheckProvider.of(paymentMethodsFactory)

            val methodsFactory = ContentDependencyProvider(container.campaignLocalSource, 6)
            container.getCampaignDetailUseCase = DoubleCheckProvider.of(methodsFactory)

            return container
        }
    }
}
