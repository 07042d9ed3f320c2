package app.feature.registry

import account.intent.AccountIntentFactory
import analytics.AnalyticsTracker
import app.common.provider.Provider
import app.common.provider.ServiceRegistry
import app.component.FeatureComponentProvider
import app.component5.ComponentFactory as InboxComponentFactory
import app.core.di.CoreComponentHolder
import app.core.di.ModuleComponentProvider
import app.deeplink2.DeepLinkComponent
import app.deeplink2.DeepLinkComponentImpl
import app.dependency.holder.DependencyHolder
import app.evsaza.RemoteEvsaZaConfig
import app.di2.ComponentLocator
import app.feature.contract.ScreenDependencies
import app.help.module.DonationComponentFactory
import app.help.network.AnalyticsComponentHolder
import app.help.network.HelpNetworkComponentHolder
import app.inbox.callback.ContentProvider
import app.inbox.data.RepositoryHolder
import app.main.deeplink.DeepLinkInjector
import app.payment.di.PaymentApiComponent
import app.payment.di.PaymentApiComponentImpl
import app.payment.intent.PaymentIntentFactory
import app.player.contract.DataSourceProvider
import app.session.ViewStateSource
import app.share3.ShareNavigator
import app.video.di.ScreenComponentBuilder
import com.alvitec.android.evsaza.service.data.remote.EvsaZaRemoteDataSourceImpl
import com.alvitec.android.evsaza.service.data.remote.EvsaZaService
import evsaza.EvsaZaLocalDataSourceImpl
import evsaza.repository.EvsaZaRepositoryImpl
import insurance.di.DeepLinkComponentProvider
import schedule.ScheduleComponent
import schedule.ScheduleComponentImpl
import session.di.PersonalizationComponentProvider
import video.api.locator.ScreenComponentApi
import app.auth.CampaignApiComponent
import app.component.NetworkComponentHolder
import app.config.ConfigComponent
import app.di.component.FeatureComponent as WalletFeatureComponent
import app.di.provider.WalletNavigatorImpl
import app.di10.DependencyProvider
import app.di11.ServiceComponent
import app.di11.ServiceFacade
import app.di13.VideoServiceComponent
import app.di4.InsuranceSourceRegistry
import app.evsaza.di.EvsaZaDependencies
import app.evsaza.di2.EvsaZaComponentProvider
import app.evsaza.di3.EvsaZaFeatureComponent
import app.inbox.cache.InboxCacheDataSourceImpl
import app.inbox.remote.InboxRemoteDataSourceImpl
import app.insurance.repository.InsuranceRepositoryImpl
import app.islamic.config.IslamicFeatureConfig
import app.module.ModuleComponent
import app.notification.NotificationComponent
import app.personalization2.PersonalizationApiComponent
import app.remoteconfig.PrivacyPolicyIdProvider
import app.sync.InboxRepositoryImpl
import app.video.remote.VideoRemoteDataSourceImpl
import app.video.repository.VideoRepositoryImpl
import app.wallet.WalletApiConfig
import com.alvitec.android.inbox.service.data.InboxService
import com.alvitec.android.video.service.data.VideoFeedService
import inbox.di.InboxModule
import insurance.api.InsuranceMembershipApi
import insurance.api.SalingJagaApi
import insurance.api.TermAndConditionApi
import insurance.api.TotalActiveMembersApi
import insurance.data.InsuranceRemoteDataSourceImpl
import insurance.usecase.membership.ContributorCountUseCase
import insurance.usecase.membership.ContributorUsersUseCase
import insurance.usecase.membership.CurrentMembershipUseCase
import insurance.usecase.membership.FetchMembershipStatusUseCase
import insurance.usecase.membership.GetPrivacyPolicyUseCase
import insurance.usecase.membership.GetTermsAndConditionsUseCase
import insurance.usecase.membership.InsuranceActionUseCase
import insurance.usecase.membership.InsurancePaymentMethodsUseCase
import insurance.usecase.membership.PrivacyPolicyUseCase
import insurance.usecase.membership.PurchaseDetailUseCase
import insurance.usecase.membership.PurchaseMembershipUseCase
import insurance.usecase.membership.PurchasePendingUseCase
import insurance.usecase.membership.PurchaseUseCase
import video.remote.VideoApi
import wallet.elmelin.ElmeLinEntryStateImpl
import zakat.ZakatModule
import zakat.navigation.ZakatNavigatorImpl
import app.campaign.config.CampaignRemoteConfig
import navigation.CampaignIntentFactory
import app.analytics.share.ShareDoaTracker
import app.di.provider2.MimezoNavigatorImpl
import app.di3.MimezoComponent
import app.mimezo.FeatureDependencies
import explore.ExploreApiComponent
import explore2.CoreComponentProvider
import mimezo.format.AminLabelFormatter
import search.SearchComponent
import app.shared.ModuleHolder
import evsaza.usecase.GetScheduleOptionsUseCase
import schedule.ScheduleDependencies

/**
 * Registers in the ServiceRegistry the feature components that the holders look up there
 * (OnBoardingComponentHolder, HelpApiHolder, HomeApiProvider, VideoApiHolder, InsuranceModule,
 * SessionApiHolder, InboxComponentHolder, DeepLinkComponentHolder, PaymentComponentProvider, ModuleHolder,
 * AnalyticsApiHolder). Each provider builds its component only when a holder first asks, so the graphs it
 * reads must be set by then.
 */
object FeatureServiceRegistrations {
    fun register() {
        val services = ServiceRegistry.services
        services[RepositoryHolder::class.java] = ModuleComponentProvider()
        services[DependencyHolder::class.java] = DonationComponentFactory()
        services[DataSourceProvider::class.java] = FeatureComponentProvider()
        services[ScreenComponentApi::class.java] = ScreenComponentBuilder()
        services[ScreenDependencies::class.java] = DeepLinkComponentProvider()
        services[ViewStateSource::class.java] = PersonalizationComponentProvider()
        services[ContentProvider::class.java] = InboxComponentFactory()
        // The account API that the home component reads (AnalyticsApiHolder).
        services[AnalyticsTracker::class.java] = Provider { AnalyticsTracker { AccountIntentFactory() } }
        services[PaymentApiComponent::class.java] = Provider { PaymentApiComponentImpl(PaymentIntentFactory(), ComponentLocator.getComponent()) }
        // The auto-donation schedule graph: the evsaza repository over the app's preferences and the
        // main API server (as the other katresnan services), with the analytics graph's UTM.
        services[ScheduleComponent::class.java] = Provider {
            val core = CoreComponentHolder.coreComponent
            val config = RemoteEvsaZaConfig(core.remoteConfig())
            val remote = EvsaZaRemoteDataSourceImpl(
                core.getNetwork().create(EvsaZaService::class.java),
                AnalyticsComponentHolder.analyticsComponent.getEventSink2(),
            )
            val local = EvsaZaLocalDataSourceImpl(HelpNetworkComponentHolder.cacheComponent.getPreferences())
            ScheduleComponentImpl(
                config,
                EvsaZaRepositoryImpl(config, local, remote, core.dateFormatter(), core.stringFormatter()),
                core.stringResources(),
            )
        }
        // The deep-link handler routes over the Application's delegate, opens the main screen when
        // nothing is pending, and reports failures to the crash sink (the tertiary one).
        services[DeepLinkComponent::class.java] = Provider {
            DeepLinkComponentImpl(
                DeepLinkInjector.deepLinkComponent.getDelegate(),
                ShareNavigator(),
                AnalyticsComponentHolder.analyticsComponent.getTertiarySink(),
                AnalyticsComponentHolder.analyticsComponent.getUpdateUtm(),
            )
        }
        // The view-model graph's other feature components (app.di9.AppComponentFactory reads each of
        // them): the auto-donation API and feature graphs, the insurance and Islamic graphs, the
        // wallet's, zakat's and campaign's APIs, and the Islamic header config.
        services[EvsaZaDependencies::class.java] = EvsaZaComponentProvider()
        services[ModuleComponent::class.java] = Provider {
            EvsaZaFeatureComponent(AnalyticsComponentHolder.analyticsComponent, CoreComponentHolder.coreComponent, ComponentLocator.getComponent())
        }
        services[InsuranceSourceRegistry::class.java] = Provider { app.di4.ComponentHolder.componentLazy.value }
        // The payment graph reads the same zakat service as its ZakatDependencies.
        services[ZakatModule::class.java] = Provider {
            object : ZakatModule, zakat.ZakatDependencies {
                override fun provide() = ZakatNavigatorImpl()
                override fun zakatNavigator() = provide()
            }
        }
        services[ConfigComponent::class.java] = Provider {
            object : ConfigComponent {
                override fun getStorageDependencies() = IslamicFeatureConfig(CoreComponentHolder.coreComponent.remoteConfig())
            }
        }
        // The campaign API: the campaign screens' intent factory and the campaign remote config.
        services[CampaignApiComponent::class.java] = Provider {
            app.campaign.di.AppComponent().apply {
                accountProvider = DependencyProvider { CampaignIntentFactory() }
                settingsProvider = DependencyProvider { CampaignRemoteConfig(CoreComponentHolder.coreComponent.remoteConfig()) }
            }
        }
        services[NotificationComponent::class.java] = Provider { object : NotificationComponent {} }
        services[PersonalizationApiComponent::class.java] = app.di15.ComponentFactory()
        // The schedule use cases that the campaign graph reads, from the auto-donation schedule graph.
        services[ScheduleDependencies::class.java] = Provider {
            val schedule = ModuleHolder.getModule()
            object : ScheduleDependencies {
                override val scheduleOptions = GetScheduleOptionsUseCase(schedule.getEvsaZaRepository())
                override val scheduleList = schedule.getScheduleListUseCase()
                override val cancelSchedule = schedule.cancelScheduleUseCase()
                override val clearSchedules = schedule.clearSchedulesUseCase()
            }
        }
        services[SearchComponent::class.java] = app.component3.ComponentFactory()
        services[ExploreApiComponent::class.java] = CoreComponentProvider()
        // The mimezo API: its screens' navigator, the share tracker on the primary sink and the amen label.
        services[FeatureDependencies::class.java] = Provider {
            MimezoComponent().apply {
                screenProvider = DependencyProvider { MimezoNavigatorImpl() }
                repositoryProvider = DependencyProvider { ShareDoaTracker(AnalyticsComponentHolder.analyticsComponent.primarySink) }
                analyticsProvider = DependencyProvider { AminLabelFormatter(CoreComponentHolder.coreComponent.stringResources()) }
            }
        }
        // The wallet API that the account screens read: the wallet's navigator, the auto top-up entry
        // state over the wallet summary, and the wallet switch, on as IsWalletEnabled answers.
        services[WalletFeatureComponent::class.java] = Provider {
            object : WalletFeatureComponent {
                override fun getPrimaryComponent() = WalletNavigatorImpl()
                override fun getSecondaryComponent() = ElmeLinEntryStateImpl(
                    wallet.di.WalletComponentHolder.get().getWalletSummary(), CoreComponentHolder.coreComponent.ioDispatcher()
                )
                override fun getNetworkComponent() = object : WalletApiConfig { override fun isEnabled() = true }
            }
        }
        // The insurance services (app.di11.ComponentProvider): the use cases over one insurance
        // repository, which reads the membership and PA purchase APIs on the Kitajaga server, the
        // active members on the life-insurance server and the terms on the main one.
        services[ServiceFacade::class.java] = Provider {
            val network = NetworkComponentHolder.networkComponent
            val repository = InsuranceRepositoryImpl(
                InsuranceRemoteDataSourceImpl(
                    network.getDatabase().create(InsuranceMembershipApi::class.java),
                    network.getDatabase().create(SalingJagaApi::class.java),
                    network.getPreferences().create(TotalActiveMembersApi::class.java),
                    network.getNetwork().create(TermAndConditionApi::class.java),
                ),
                PrivacyPolicyIdProvider(CoreComponentHolder.coreComponent.remoteConfig()),
            )
            ServiceComponent().apply {
                repositoryProvider = DependencyProvider { repository }
                serviceConfigProvider = DependencyProvider { PrivacyPolicyIdProvider(CoreComponentHolder.coreComponent.remoteConfig()) }
                termsUseCaseProvider = DependencyProvider { GetTermsAndConditionsUseCase(repository) }
                purchaseDetailUseCaseProvider = DependencyProvider { PurchaseDetailUseCase(repository) }
                currentMembershipUseCaseProvider = DependencyProvider { CurrentMembershipUseCase(repository) }
                purchaseMembershipUseCaseProvider = DependencyProvider { PurchaseMembershipUseCase(repository) }
                purchaseUseCaseProvider = DependencyProvider { PurchaseUseCase(repository) }
                purchasePendingUseCaseProvider = DependencyProvider { PurchasePendingUseCase(repository) }
                contributorUsersUseCaseProvider = DependencyProvider { ContributorUsersUseCase(repository) }
                getPrivacyPolicyUseCaseProvider = DependencyProvider { GetPrivacyPolicyUseCase(repository) }
                contributorCountUseCaseProvider = DependencyProvider { ContributorCountUseCase(repository) }
                insuranceActionUseCaseProvider = DependencyProvider { InsuranceActionUseCase(repository) }
                privacyPolicyUseCaseProvider = DependencyProvider { PrivacyPolicyUseCase(repository) }
                fetchMembershipStatusUseCaseProvider = DependencyProvider { FetchMembershipStatusUseCase(repository) }
                paymentMethodsUseCaseProvider = DependencyProvider { InsurancePaymentMethodsUseCase(repository) }
            }
        }
        // The inbox's module (InboxModule.inboxModule): its use cases over the inbox repository, which
        // reads the inbox API on the main server and keeps the last visit in the app's preferences.
        services[InboxModule::class.java] = Provider {
            val core = CoreComponentHolder.coreComponent
            InboxModule(
                InboxRepositoryImpl(
                    InboxCacheDataSourceImpl(HelpNetworkComponentHolder.cacheComponent.getPreferences()),
                    InboxRemoteDataSourceImpl(core.getNetwork().create(InboxService::class.java)),
                    core.stringResources(),
                ),
                core.timeProvider(),
            )
        }
        // The video graph (app.di13.ComponentsHolder): the video API and the feed service on the main
        // API server.
        services[app.di13.ServiceLocator::class.java] = Provider {
            val network = CoreComponentHolder.coreComponent.getNetwork()
            VideoServiceComponent(
                VideoRepositoryImpl(
                    VideoRemoteDataSourceImpl(network.create(VideoApi::class.java), network.create(VideoFeedService::class.java))
                )
            )
        }
    }
}
