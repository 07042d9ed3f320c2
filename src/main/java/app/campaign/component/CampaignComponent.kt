/*
 * Hand-wires the campaign feature's object graph. The constructor stores six parent dependencies.
 * It builds small providers that read Retrofit, DAOs, preferences, clock, strings, the analytics
 * sink and campaign info from those parents. Factories combine these into a repository provider
 * kept in remoteComponent. Most use cases are built on remoteComponent and wrapped in DoubleCheck,
 * so their getters return one instance per component, created on first call. The other getters
 * call getPaymentModule, which assembles a fresh CampaignRepositoryImpl from the parents on every
 * call and usually pairs it with the IO dispatcher.
 */
package app.campaign.component

import evsaza.activate.EvsaZaProvider
import evsaza.activate.CampaignDetailScreen
import campaign.interactor.AnalyticsDependencyProvider
import campaign.interactor.AppProviderFactory
import campaign.interactor.CampaignDependencyProvider
import campaign.interactor.CampaignDetailInteractor
import campaign.interactor.CampaignIdUseCase
import campaign.interactor.CampaignPageInteractor
import campaign.interactor.CampaignMiscFactory
import campaign.interactor.CampaignServiceFactory
import campaign.interactor.CampaignUseCaseFactory
import campaign.interactor.ZenlavioUserUseCase
import campaign.interactor.ClosedParamsUseCase
import campaign.interactor.ClosedParamsUseCaseII
import campaign.interactor.ContentDependencyProvider
import campaign.interactor.ContextDependencyProvider
import campaign.interactor.DonorRepository
import campaign.interactor.ExpiredParamsUseCase
import campaign.interactor.FeatureDependencyProvider
import campaign.interactor.FundDetailConfigUseCase
import campaign.interactor.FundDetailConfigV2UseCase
import campaign.interactor.GetCampaignByIdRequest
import campaign.interactor.GetCampaignByIdUseCase
import campaign.interactor.GetCampaignById
import campaign.interactor.GetCampaignByUrlInteractor
import campaign.interactor.GetCampaignDetailInteractor
import campaign.interactor.GetCampaignDetails
import campaign.interactor.GetCampaignFlag
import campaign.interactor.GetCampaignFundraiser
import campaign.interactor.GetCampaignListUseCase
import campaign.interactor.GetCampaignOrThrow
import campaign.interactor.GetCampaignPage
import campaign.interactor.GetCampaignSummary
import campaign.interactor.GetCampaignUpdatesInteractor
import campaign.interactor.GetCampaignUpdatesList
import campaign.interactor.GetZenlavioInfo
import campaign.interactor.GetCampaigns
import campaign.interactor.GetCampaignsInteractor
import campaign.interactor.GetDefaultInitiativeInteractor
import campaign.interactor.GetFavoriteCampaignsUseCase
import campaign.interactor.GetFilterListInteractor
import campaign.interactor.GetInitiativeById
import campaign.interactor.GetInitiativePage
import campaign.interactor.GetInitiativeSummary
import campaign.interactor.GetLovelist
import campaign.interactor.GetPrelistedCategories
import campaign.interactor.GetRabConfig
import campaign.interactor.GetSortList
import campaign.interactor.GetUrlDataInteractor
import campaign.interactor.GetViolationCategories
import campaign.interactor.GuardedCampaignValue
import campaign.interactor.InitiativeIdUseCaseI
import campaign.interactor.InitiativeIdUseCaseII
import campaign.interactor.InitiativeIdUseCaseIII
import campaign.interactor.InitiativeIdUseCaseIV
import campaign.interactor.InitiativeIdUseCaseV
import campaign.interactor.InitiativeIdUseCaseVI
import campaign.interactor.InitiativeIdUseCaseVII
import campaign.interactor.LoveCampaignUseCase
import campaign.interactor.ModuleProviderFactory
import campaign.interactor.NetworkDependencyProvider
import campaign.interactor.PendingParamsUseCase
import campaign.interactor.ProfileDependencyProvider
import campaign.interactor.RefundUseCaseFactory
import campaign.interactor.RepositoryDependencyProvider
import campaign.interactor.SearchCampaignsUseCase
import campaign.interactor.SearchDependencyProvider
import campaign.interactor.SettingsDependencyProvider
import campaign.interactor.SetZenlavioUseCase
import campaign.interactor.ShareCampaignUseCase
import campaign.interactor.StoreDependencyProvider
import campaign.interactor.SubmitReportInteractor
import campaign.interactor.ServiceDependencyProvider
import campaign.interactor.UploadAttachmentInteractor
import campaign.interactor.UserDependencyProvider
import campaign.interactor.ZakatServiceProvider
import campaign.interactor.ServiceFactory as CampaignInteractorServiceFactory
import app.analytics.share.ProviderFactory
import app.analytics.share.ShareProviderFactory
import app.auth.CampaignDetail
import app.auth.CampaignInfo
import app.campaign.api.CampaignApi
import app.campaign.api.InitiativeApi
import app.campaign.api.SearchApi
import app.campaign.cache.CampaignCacheDataSourceImpl
import app.campaign.cache.CampaignCacheFactory
import app.campaign.remote.CampaignRemoteDataSourceImpl
import app.campaign.remote.ServiceFactory as RemoteDataSourceFactory
import app.campaign.repository.CampaignRepository
import app.campaign.repository.CampaignRepositoryFactory
import app.campaign.repository.CampaignRepositoryImpl
import app.cache.dao.CacheZenlavioBlockedDao
import app.cache.dao.CampaignDetailDao
import app.cache.dao.SearchKeywordDao
import app.clock2.TimeProvider
import app.common.resource.StringResources
import app.context.ServiceLocator
import app.di.module.AppComponent
import app.di.module.AppComponentApi
import app.di5.CoreComponent
import app.inbox.cache.CacheProvider
import app.quran.loadmore.ServiceFactory as LoadMoreServiceFactory
import app.quran.loadmore.UseCaseFactory
import app.tracking.TrackingProvider
import app.ui.click.ZakatModuleProvider
import analytics4.AnalyticsProviders
import analytics4.EventSink
import com.alvitec.android.campaign.service.data.CampaignService
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.Providers
import app.donation.state.ServiceProvider as DetailUseCaseFactory
import di.factories.AuthSwitchingProvider
import di.factories.ModuleSwitchingProvider
import di.factories.PaymentSwitchingProvider
import di.factories.RepositorySwitchingProvider
import di.factories.ServiceSwitchingProvider
import di.factories.UseCaseProvider
import di.factories.UseCaseSwitchingProvider
import formatting.StringFormatter
import app.donation.streak.ServiceProvider as FundraiserUseCaseFactory
import inbox.interactor.InteractorFactory
import inbox.interactor.InteractorServiceFactory
import app.providers.ServiceFactory as InitiativeUseCaseFactory
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit
import app.campaign.module.CampaignServiceModule
import state.ContextFactory
import android.content.Context
import android.content.SharedPreferences
import click.ClickProvider

/**
 * The supertype is this package's own AppComponent, while the moduleComponent parameter is the
 * imported app.di.module.AppComponent, a different type. Constructing the component only runs
 * init, which wires providers and wraps them; the DoubleCheck wrappers do not call their factories
 * until a getter first asks for a value.
 */
class CampaignComponent(
    serviceModule: CampaignServiceModule,
    analytics: AnalyticsProviders,
    campaignDetail: CampaignDetail,
    coreComponent: CoreComponent,
    serviceLocator: ServiceLocator,
    moduleComponent: AppComponent
) : app.campaign.component.AppComponent {
    /**
     * Core parent, read for the IO dispatcher in the on-demand getters and for clock, string
     * resources and string formatter in getPaymentModule.
     */
    @JvmField val appComponent: CoreComponent
    /**
     * Holds the serviceModule argument; init also passes serviceModule to most of the factories
     * and data-source providers it builds.
     */
    @JvmField val environment: CampaignServiceModule
    /**
     * The moduleComponent argument, held as AppComponentApi; getPaymentModule reads both its
     * getNetwork() and its getLogger() Retrofit from here.
     */
    @JvmField val networkComponent: AppComponentApi
    /**
     * Source of the three DAOs and the SharedPreferences that the cache data source is built from.
     */
    @JvmField val storageComponent: ServiceLocator
    /**
     * Only getTertiarySink() is read from it, here and in ServiceProvider.
     */
    @JvmField val analyticsComponent: AnalyticsProviders
    @JvmField val configComponent: CampaignDetail
    /**
     * The single DataProvider made in init, shared by CampaignCacheFactory and the three factories
     * that also take mediaComponent.
     */
    @JvmField val sharedDataProvider: DataProvider
    /**
     * Repository provider read by every memoized use case; getPaymentModule never touches it, so
     * on-demand getters build their repository through a separate path.
     */
    @JvmField val remoteComponent: CampaignRepositoryProvider
    /**
     * Passed as the dispatcher source to the five use-case factories that take one: campaign,
     * campaign list, donor, fundraiser and update.
     */
    @JvmField val scope: ScopeProvider
    /**
     * Each Provider field from here down is a DoubleCheck wrapper from memoized. The first get()
     * runs the factory under a lock, and later calls return that same object. For example, three
     * calls to getConfigProvider create one GetCampaigns and return it three times.
     */
    @JvmField val campaignProvider: Provider<GetCampaigns>
    @JvmField val campaignListProvider: Provider<CampaignPageInteractor>
    @JvmField val donorProvider: Provider<GetCampaignFlag>
    @JvmField val fundraiserProvider: Provider<LoveCampaignUseCase>
    @JvmField val updateProvider: Provider<GetLovelist>
    @JvmField val reportProvider: Provider<ZenlavioUserUseCase>
    /**
     * ContextFactory over StateProvider; it is assigned before the banner, comment and like
     * bindings are built, because all three read it.
     */
    @JvmField val mediaComponent: ContextFactory
    @JvmField val bannerProvider: Provider<GetRabConfig>
    @JvmField val commentProvider: Provider<FundDetailConfigUseCase>
    @JvmField val likeProvider: Provider<FundDetailConfigV2UseCase>
    @JvmField val shareProvider: Provider<CampaignIdUseCase>
    @JvmField val pageProvider: Provider<GetCampaignByIdRequest>
    @JvmField val faqProvider: Provider<PendingParamsUseCase>
    @JvmField val withdrawalProvider: Provider<GetCampaignFundraiser>
    @JvmField val categoryProvider: Provider<GetCampaignDetails>
    @JvmField val historyProvider: Provider<CampaignDetailInteractor>
    @JvmField val notificationProvider: Provider<GetCampaignByIdUseCase>
    @JvmField val tagProvider: Provider<GetCampaignDetailInteractor>
    @JvmField val updateListProvider: Provider<GetCampaignsInteractor>
    @JvmField val reviewProvider: Provider<GetCampaignByUrlInteractor>
    @JvmField val paymentProvider: Provider<GetFavoriteCampaignsUseCase>
    @JvmField val transactionProvider: Provider<GetUrlDataInteractor>
    @JvmField val rewardProvider: Provider<GetCampaignPage>
    @JvmField val inviteProvider: Provider<GetCampaignUpdatesInteractor>
    @JvmField val settingsProvider: Provider<GetCampaignById>
    @JvmField val supportProvider: Provider<DonorRepository>
    @JvmField val couponProvider: Provider<GetCampaignSummary>
    @JvmField val searchProvider: Provider<GetInitiativePage>
    @JvmField val filterProvider: Provider<InitiativeIdUseCaseV>
    @JvmField val sortProvider: Provider<InitiativeIdUseCaseVI>
    @JvmField val profileProvider: Provider<InitiativeIdUseCaseIV>
    @JvmField val verifyProvider: Provider<GetInitiativeSummary>
    @JvmField val inboxProvider: Provider<InitiativeIdUseCaseII>
    @JvmField val logProvider: Provider<ClosedParamsUseCase>
    @JvmField val expiredParamsProvider: Provider<ExpiredParamsUseCase>
    @JvmField val statusProvider: Provider<InitiativeIdUseCaseIII>
    @JvmField val detailProvider: Provider<GuardedCampaignValue>
    @JvmField val listProvider: Provider<GetCampaignOrThrow>
    @JvmField val summaryProvider: Provider<GetInitiativeById>
    @JvmField val repositoryProvider: Provider<GetDefaultInitiativeInteractor>
    @JvmField val dashboardProvider: Provider<InitiativeIdUseCaseI>
    @JvmField val draftProvider: Provider<ClosedParamsUseCaseII>
    @JvmField val exportProvider: Provider<InitiativeIdUseCaseVII>

    /**
     * Returns the component's single GetInitiativeById, made by ModuleSwitchingProvider on the
     * first call.
     */
    override fun getOrderRepository(): GetInitiativeById {
        return this.summaryProvider.get()
    }

    /**
     * Same InitiativeIdUseCaseIV on every call, created once by UseCaseProvider.
     */
    override fun getPaymentGateway(): InitiativeIdUseCaseIV {
        return this.profileProvider.get()
    }

    /**
     * Same ClosedParamsUseCaseII on every call, created once by ProfileDependencyProvider.
     */
    override fun getCartStore(): ClosedParamsUseCaseII {
        return this.draftProvider.get()
    }

    /**
     * Not scoped and not wired: each call makes a new ShareCampaignUseCase with no constructor
     * arguments, so it receives nothing from this component.
     */
    override fun getProfileApi(): ShareCampaignUseCase {
        return ShareCampaignUseCase()
    }

    /**
     * Single GetCampaignPage from EvsaZaProvider over remoteComponent.
     */
    override fun getAuthApi(): GetCampaignPage {
        return this.rewardProvider.get()
    }

    /**
     * Single GetCampaigns, whose factory also received the IO dispatcher provider.
     */
    override fun getConfigProvider(): GetCampaigns {
        return this.campaignProvider.get()
    }

    /**
     * Single CampaignDetailInteractor from ContextDependencyProvider.
     */
    override fun getAnalyticsTracker(): CampaignDetailInteractor {
        return this.historyProvider.get()
    }

    /**
     * On demand, with no caching: each call builds a new repository via getPaymentModule and a new
     * GetSortList around it. For example, two calls make two GetSortList objects, two
     * CampaignRepositoryImpl objects and eight Retrofit.create calls in total.
     */
    override fun getNotificationHub(): GetSortList {
        // The repository is assembled before the dispatcher is read, so a null from any parent
        // used by getPaymentModule ends the call before the dispatcher lookup.
        val paymentModule: CampaignRepository = getPaymentModule()
        val ioDispatcher: CoroutineDispatcher = this.appComponent.getIoDispatcher()
        // Throws if the core component returns a null dispatcher; the !! below then never meets a
        // null.
        Preconditions.checkNotNullFromComponent(ioDispatcher)
        return GetSortList(paymentModule, ioDispatcher!!)
    }

    /**
     * Single GetCampaignSummary from ContentDependencyProvider.
     */
    override fun getSessionManager(): GetCampaignSummary {
        return this.couponProvider.get()
    }

    /**
     * Single InitiativeIdUseCaseV from RepositorySwitchingProvider.
     */
    override fun getFeatureFlags(): InitiativeIdUseCaseV {
        return this.filterProvider.get()
    }

    /**
     * Single InitiativeIdUseCaseI from AuthSwitchingProvider.
     */
    override fun getImageLoader(): InitiativeIdUseCaseI {
        return this.dashboardProvider.get()
    }

    /**
     * Same on-demand pattern as getNotificationHub, producing a fresh GetCampaignUpdatesList
     * around its own repository and the IO dispatcher.
     */
    override fun getLocaleProvider(): GetCampaignUpdatesList {
        val paymentModule: CampaignRepository = getPaymentModule()
        val ioDispatcher: CoroutineDispatcher = this.appComponent.getIoDispatcher()
        Preconditions.checkNotNullFromComponent(ioDispatcher)
        return GetCampaignUpdatesList(paymentModule, ioDispatcher!!)
    }

    /**
     * Single GetUrlDataInteractor from CampaignMiscFactory.
     */
    override fun getDispatchers(): GetUrlDataInteractor {
        return this.transactionProvider.get()
    }

    /**
     * Single GetCampaignUpdatesInteractor from RepositoryDependencyProvider.
     */
    override fun getNetworkClient(): GetCampaignUpdatesInteractor {
        return this.inviteProvider.get()
    }

    /**
     * Each call makes a new SubmitReportInteractor with its own repository; nothing is reused
     * between calls.
     */
    override fun getLoggerFactory(): SubmitReportInteractor {
        val paymentModule: CampaignRepository = getPaymentModule()
        val ioDispatcher: CoroutineDispatcher = this.appComponent.getIoDispatcher()
        Preconditions.checkNotNullFromComponent(ioDispatcher)
        return SubmitReportInteractor(paymentModule, ioDispatcher!!)
    }

    /**
     * Single LoveCampaignUseCase, whose factory also received the dispatcher provider.
     */
    override fun getStorageHelper(): LoveCampaignUseCase {
        return this.fundraiserProvider.get()
    }

    /**
     * Single CampaignIdUseCase from SearchDependencyProvider.
     */
    override fun getCampaignRepository(): CampaignIdUseCase {
        return this.shareProvider.get()
    }

    /**
     * On demand: a fresh GetViolationCategories with its own repository and the IO dispatcher each
     * call.
     */
    override fun getViolationCategories(): GetViolationCategories {
        val paymentModule: CampaignRepository = getPaymentModule()
        val ioDispatcher: CoroutineDispatcher = this.appComponent.getIoDispatcher()
        Preconditions.checkNotNullFromComponent(ioDispatcher)
        return GetViolationCategories(paymentModule, ioDispatcher!!)
    }

    /**
     * On demand: a fresh SearchCampaignsUseCase with its own repository and the IO dispatcher each
     * call.
     */
    override fun getCacheStore(): SearchCampaignsUseCase {
        val paymentModule: CampaignRepository = getPaymentModule()
        val ioDispatcher: CoroutineDispatcher = this.appComponent.getIoDispatcher()
        Preconditions.checkNotNullFromComponent(ioDispatcher)
        return SearchCampaignsUseCase(paymentModule, ioDispatcher!!)
    }

    /**
     * Single GetCampaignDetails from RefundUseCaseFactory.
     */
    override fun getDeepLinkHandler(): GetCampaignDetails {
        return this.categoryProvider.get()
    }

    /**
     * New GetCampaignListUseCase per call, built on a fresh repository and, unlike most on-demand
     * getters, given no dispatcher.
     */
    override fun getWalletRepository(): GetCampaignListUseCase {
        return GetCampaignListUseCase(getPaymentModule())
    }

    /**
     * Single GetCampaignByIdRequest from DetailUseCaseFactory.
     */
    override fun getPermissionChecker(): GetCampaignByIdRequest {
        return this.pageProvider.get()
    }

    /**
     * Assembles a complete CampaignRepositoryImpl from the parent components on every call, with
     * no caching. It works in three stages: remote data source, cache data source, then the
     * repository. Every on-demand getter calls it, so each of their results holds a repository of
     * its own.
     */
    override fun getPaymentModule(): CampaignRepository {
        val appComponentApi: AppComponentApi = this.networkComponent
        // CampaignService, CampaignApi and InitiativeApi are created from getNetwork(), which is
        // called again for each of them. SearchApi is created from getLogger().
        val retrofit: Retrofit = appComponentApi.getNetwork()
        // checkNotNullFromComponent guards values read from a parent component;
        // checkNotNullFromProvides below guards the object that Retrofit.create returns.
        Preconditions.checkNotNullFromComponent(retrofit)
        val service: CampaignService = retrofit!!.create(CampaignService::class.java)
        Preconditions.checkNotNullFromProvides(service)
        val retrofitForCampaignApi: Retrofit = appComponentApi.getNetwork()
        Preconditions.checkNotNullFromComponent(retrofitForCampaignApi)
        val campaignApi: CampaignApi = retrofitForCampaignApi!!.create(CampaignApi::class.java)
        Preconditions.checkNotNullFromProvides(campaignApi)
        // SearchApi comes from the getLogger() Retrofit, the same source AltRetrofitProvider hands
        // to UseCaseFactory.
        val retrofitForSearch: Retrofit = appComponentApi.getLogger()
        Preconditions.checkNotNullFromComponent(retrofitForSearch)
        val searchApi: SearchApi = retrofitForSearch!!.create(SearchApi::class.java)
        Preconditions.checkNotNullFromProvides(searchApi)
        val retrofitForInitiative: Retrofit = appComponentApi.getNetwork()
        Preconditions.checkNotNullFromComponent(retrofitForInitiative)
        val initiativeApi: InitiativeApi = retrofitForInitiative!!.create(InitiativeApi::class.java)
        Preconditions.checkNotNullFromProvides(initiativeApi)
        // Takes the four services positionally: CampaignService, CampaignApi, SearchApi,
        // InitiativeApi.
        val campaignRemoteDataSourceImpl: CampaignRemoteDataSourceImpl = CampaignRemoteDataSourceImpl(
            service!!,
            campaignApi!!,
            searchApi!!,
            initiativeApi!!
        )
        // Cache stage. Here getDonationRepository yields CampaignDetailDao, getHistoryRepository
        // yields CacheZenlavioBlockedDao and getUserRepository yields SearchKeywordDao.
        // ClientProvider, SourceProvider and ValueProvider use the same mapping.
        val serviceLocator: ServiceLocator = this.storageComponent
        val campaignDetailDao: CampaignDetailDao = serviceLocator.getDonationRepository()
        Preconditions.checkNotNullFromComponent(campaignDetailDao)
        val cacheZenlavioBlockedDao: CacheZenlavioBlockedDao =
            serviceLocator.getHistoryRepository()
        Preconditions.checkNotNullFromComponent(cacheZenlavioBlockedDao)
        val searchKeywordDao: SearchKeywordDao = serviceLocator.getUserRepository()
        Preconditions.checkNotNullFromComponent(searchKeywordDao)
        val sharedPreferences: SharedPreferences = serviceLocator.getPreferences()
        Preconditions.checkNotNullFromComponent(sharedPreferences)
        val coreComponent: CoreComponent = this.appComponent
        // Same core clock that DataProvider supplies to the provider graph.
        val timeProvider: TimeProvider = coreComponent.getTimeProvider()
        Preconditions.checkNotNullFromComponent(timeProvider)
        // Arguments follow the order of the providers given to CampaignCacheFactory in init:
        // detail DAO, blocked DAO, keyword DAO, preferences, clock.
        val cacheDataSourceImpl: CampaignCacheDataSourceImpl = CampaignCacheDataSourceImpl(
            campaignDetailDao!!,
            cacheZenlavioBlockedDao!!,
            searchKeywordDao!!,
            sharedPreferences!!,
            timeProvider!!
        )
        // Repository stage. It reads the same four sources that back SecondDataProvider,
        // ServiceProvider, ConfigProvider and ResourceProvider.
        val stringResources: StringResources = coreComponent.getStringResources()
        Preconditions.checkNotNullFromComponent(stringResources)
        val eventSink: EventSink = this.analyticsComponent.getTertiarySink()
        Preconditions.checkNotNullFromComponent(eventSink)
        val campaignInfo: CampaignInfo = this.configComponent.getInfo()
        Preconditions.checkNotNullFromComponent(campaignInfo)
        val stringFormatter: StringFormatter = coreComponent.getStringFormatter()
        Preconditions.checkNotNullFromComponent(stringFormatter)
        // Argument order mirrors CampaignRepositoryFactory in init: remote source, cache source,
        // string resources, event sink, campaign info, string formatter.
        val repository: CampaignRepositoryImpl = CampaignRepositoryImpl(campaignRemoteDataSourceImpl, cacheDataSourceImpl, stringResources!!, eventSink!!, campaignInfo!!, stringFormatter!!)

        // No reference is kept, so the next call starts from the parents again.
        return repository
    }

    /**
     * Single CampaignPageInteractor from CampaignDetailScreen, whose factory also received the
     * dispatcher provider.
     */
    override fun getExperimentClient(): CampaignPageInteractor {
        return this.campaignListProvider.get()
    }

    /**
     * On demand: a fresh UploadAttachmentInteractor with its own repository and the IO dispatcher
     * each call.
     */
    override fun getTelemetry(): UploadAttachmentInteractor {
        val paymentModule: CampaignRepository = getPaymentModule()
        val ioDispatcher: CoroutineDispatcher = this.appComponent.getIoDispatcher()
        Preconditions.checkNotNullFromComponent(ioDispatcher)
        return UploadAttachmentInteractor(paymentModule, ioDispatcher!!)
    }

    /**
     * Single PendingParamsUseCase from NetworkDependencyProvider.
     */
    override fun getErrorReporter(): PendingParamsUseCase {
        return this.faqProvider.get()
    }

    /**
     * Single GetInitiativeSummary, built by the inline lambda in init.
     */
    override fun getUiConfig(): GetInitiativeSummary {
        return this.verifyProvider.get()
    }

    /**
     * Single FundDetailConfigV2UseCase, whose factory combines context, repository and clock.
     */
    override fun getSearchRepository(): FundDetailConfigV2UseCase {
        return this.likeProvider.get()
    }

    /**
     * Single GetCampaignByIdUseCase from TrackingProvider.
     */
    override fun getBillingClient(): GetCampaignByIdUseCase {
        return this.notificationProvider.get()
    }

    /**
     * Single InitiativeIdUseCaseII from ServiceSwitchingProvider.
     */
    override fun getUploadService(): InitiativeIdUseCaseII {
        return this.inboxProvider.get()
    }

    /**
     * Single GetCampaignById from CampaignUseCaseFactory.
     */
    override fun getRemoteConfig(): GetCampaignById {
        return this.settingsProvider.get()
    }

    /**
     * Single GetInitiativePage from CacheProvider.
     */
    override fun getSyncScheduler(): GetInitiativePage {
        return this.searchProvider.get()
    }

    /**
     * Single GuardedCampaignValue from InteractorServiceFactory.
     */
    override fun getDeviceInfo(): GuardedCampaignValue {
        return this.detailProvider.get()
    }

    /**
     * Single GetCampaignOrThrow from PaymentSwitchingProvider.
     */
    override fun getCrashHandler(): GetCampaignOrThrow {
        return this.listProvider.get()
    }

    /**
     * Single GetRabConfig, whose factory combines context, repository and clock.
     */
    override fun getClock(): GetRabConfig {
        return this.bannerProvider.get()
    }

    /**
     * Single GetFavoriteCampaignsUseCase from ClickProvider.
     */
    override fun getShareIntents(): GetFavoriteCampaignsUseCase {
        return this.paymentProvider.get()
    }

    /**
     * Single InitiativeIdUseCaseVI from UseCaseSwitchingProvider.
     */
    override fun getStringResolver(): InitiativeIdUseCaseVI {
        return this.sortProvider.get()
    }

    /**
     * A new repository and a new SetZenlavioUseCase are built on every call. No dispatcher is
     * passed.
     */
    override fun getAbTestManager(): SetZenlavioUseCase {
        return SetZenlavioUseCase(getPaymentModule())
    }

    /**
     * Single ZenlavioUserUseCase from AnalyticsDependencyProvider.
     */
    override fun getAppBuildInfo(): ZenlavioUserUseCase {
        return this.reportProvider.get()
    }

    /**
     * On demand: a fresh GetFilterListInteractor with its own repository and the IO dispatcher
     * each call.
     */
    override fun getFormValidator(): GetFilterListInteractor {
        val paymentModule: CampaignRepository = getPaymentModule()
        val ioDispatcher: CoroutineDispatcher = this.appComponent.getIoDispatcher()
        Preconditions.checkNotNullFromComponent(ioDispatcher)
        return GetFilterListInteractor(paymentModule, ioDispatcher!!)
    }

    /**
     * Single GetCampaignsInteractor from StoreDependencyProvider.
     */
    override fun getImageCache(): GetCampaignsInteractor {
        return this.updateListProvider.get()
    }

    /**
     * Single GetDefaultInitiativeInteractor from ZakatServiceProvider.
     */
    override fun getHttpInterceptor(): GetDefaultInitiativeInteractor {
        return this.repositoryProvider.get()
    }

    /**
     * On demand: a fresh GetPrelistedCategories with its own repository and the IO dispatcher each
     * call.
     */
    override fun getVideoPlayer(): GetPrelistedCategories {
        val paymentModule: CampaignRepository = getPaymentModule()
        val ioDispatcher: CoroutineDispatcher = this.appComponent.getIoDispatcher()
        Preconditions.checkNotNullFromComponent(ioDispatcher)
        return GetPrelistedCategories(paymentModule, ioDispatcher!!)
    }

    /**
     * Single GetLovelist, whose factory also received the dispatcher provider.
     */
    override fun getMediaPicker(): GetLovelist {
        return this.updateProvider.get()
    }

    /**
     * Single InitiativeIdUseCaseIII from ShareProviderFactory.
     */
    override fun getFileStore(): InitiativeIdUseCaseIII {
        return this.statusProvider.get()
    }

    /**
     * Single GetCampaignFlag, whose factory also received the dispatcher provider.
     */
    override fun getWebViewClient(): GetCampaignFlag {
        return this.donorProvider.get()
    }

    /**
     * On demand: a fresh GetZenlavioInfo with its own repository and the IO dispatcher each call.
     */
    override fun getDateFormatter(): GetZenlavioInfo {
        val paymentModule: CampaignRepository = getPaymentModule()
        val ioDispatcher: CoroutineDispatcher = this.appComponent.getIoDispatcher()
        Preconditions.checkNotNullFromComponent(ioDispatcher)
        return GetZenlavioInfo(paymentModule, ioDispatcher!!)
    }

    /**
     * Single GetCampaignDetailInteractor from CampaignServiceFactory.
     */
    override fun getCurrencyFormatter(): GetCampaignDetailInteractor {
        return this.tagProvider.get()
    }

    /**
     * Single DonorRepository from AppProviderFactory.
     */
    override fun getDonationFlow(): DonorRepository {
        return this.supportProvider.get()
    }

    /**
     * Single ExpiredParamsUseCase from ZakatModuleProvider.
     */
    override fun getLinkBuilder(): ExpiredParamsUseCase {
        return this.expiredParamsProvider.get()
    }

    /**
     * Single FundDetailConfigUseCase, whose factory combines context, repository and clock.
     */
    override fun getJsonParser(): FundDetailConfigUseCase {
        return this.commentProvider.get()
    }

    /**
     * Single ClosedParamsUseCase from ProviderFactory.
     */
    override fun getPreferenceStore(): ClosedParamsUseCase {
        return this.logProvider.get()
    }

    /**
     * Single GetCampaignFundraiser from FundraiserUseCaseFactory.
     */
    override fun getTrackingParams(): GetCampaignFundraiser {
        return this.withdrawalProvider.get()
    }

    /**
     * Single InitiativeIdUseCaseVII from InitiativeUseCaseFactory.
     */
    override fun getEventBus(): InitiativeIdUseCaseVII {
        return this.exportProvider.get()
    }

    /**
     * Single GetCampaignByUrlInteractor from ServiceDependencyProvider.
     */
    override fun getTimeProvider(): GetCampaignByUrlInteractor {
        return this.reviewProvider.get()
    }


    /**
     * Wraps a binding in DoubleCheck: its first get() makes the one instance for this component.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> memoized(factory: javax.inject.Provider<*>): Provider<T> =
        DoubleCheck.provider(Providers.asDaggerProvider(factory as javax.inject.Provider<T>))

    /**
     * Returns the getLogger() Retrofit on each get(), with no caching. In init only UseCaseFactory
     * receives it.
     */
    class AltRetrofitProvider(component: AppComponent) :
        Provider<Retrofit> {
        // Declared as AppComponentApi but filled from an AppComponent argument, which compiles
        // because AppComponent is a subtype of AppComponentApi.
        @JvmField
        val component: AppComponentApi = component

        override fun get(): Retrofit {
            val retrofit: Retrofit = this.component.getLogger()
            Preconditions.checkNotNullFromComponent(retrofit)
            return retrofit!!
        }
    }

    /**
     * Fetches CampaignDetailDao through getDonationRepository() anew on each get() and throws on
     * null; CampaignCacheFactory is its only consumer.
     */
    class ClientProvider(@JvmField val component: ServiceLocator) : Provider<CampaignDetailDao> {
        override fun get(): CampaignDetailDao {
            val campaignDetailDao: CampaignDetailDao = this.component.getDonationRepository()
            Preconditions.checkNotNullFromComponent(campaignDetailDao)
            return campaignDetailDao!!
        }
    }

    /**
     * Reads CampaignInfo from the campaign detail parent on each get() and throws on null; it
     * feeds CampaignRepositoryFactory.
     */
    class ConfigProvider(@JvmField val component: CampaignDetail) : Provider<CampaignInfo> {
        override fun get(): CampaignInfo {
            val campaignInfo: CampaignInfo = this.component.getInfo()
            Preconditions.checkNotNullFromComponent(campaignInfo)
            return campaignInfo!!
        }
    }

    /**
     * Reads the core clock on each get(). The one instance made in init is also kept in
     * sharedDataProvider.
     */
    class DataProvider(@JvmField val component: CoreComponent) : Provider<TimeProvider> {
        override fun get(): TimeProvider {
            val timeProvider: TimeProvider = this.component.getTimeProvider()
            Preconditions.checkNotNullFromComponent(timeProvider)
            return timeProvider!!
        }
    }

    /**
     * Reads SharedPreferences from the service locator per get() and throws on null; it is handed
     * to CampaignCacheFactory.
     */
    class PreferencesProvider(@JvmField val component: ServiceLocator) :
        Provider<SharedPreferences> {
        override fun get(): SharedPreferences {
            val sharedPreferences: SharedPreferences = this.component.getPreferences()
            Preconditions.checkNotNullFromComponent(sharedPreferences)
            return sharedPreferences!!
        }
    }

    /**
     * Reads the core StringFormatter per get() and throws on null; it is the last argument of
     * CampaignRepositoryFactory.
     */
    class ResourceProvider(@JvmField val component: CoreComponent) : Provider<StringFormatter> {
        override fun get(): StringFormatter {
            val stringFormatter: StringFormatter = this.component.getStringFormatter()
            Preconditions.checkNotNullFromComponent(stringFormatter)
            return stringFormatter!!
        }
    }

    /**
     * Returns the getNetwork() Retrofit per get(). One instance is shared by
     * CampaignDependencyProvider, InteractorFactory and LoadMoreServiceFactory.
     */
    class RetrofitProvider(component: AppComponent) :
        Provider<Retrofit> {
        @JvmField
        val component: AppComponentApi = component

        override fun get(): Retrofit {
            val retrofit: Retrofit = this.component.getNetwork()
            Preconditions.checkNotNullFromComponent(retrofit)
            return retrofit!!
        }
    }

    /**
     * Reads the core IO dispatcher on every get() rather than caching it; init keeps its instance
     * in scope.
     */
    class ScopeProvider(@JvmField val component: CoreComponent) : Provider<CoroutineDispatcher> {
        override fun get(): CoroutineDispatcher {
            val ioDispatcher: CoroutineDispatcher = this.component.getIoDispatcher()
            Preconditions.checkNotNullFromComponent(ioDispatcher)
            return ioDispatcher!!
        }
    }

    /**
     * Reads core StringResources per get() and throws on null; it is passed to
     * CampaignRepositoryFactory.
     */
    class SecondDataProvider(@JvmField val component: CoreComponent) :
        Provider<StringResources> {
        override fun get(): StringResources {
            val stringResources: StringResources = this.component.getStringResources()
            Preconditions.checkNotNullFromComponent(stringResources)
            return stringResources!!
        }
    }

    /**
     * Reads the tertiary event sink per get() and throws on null; it is passed to
     * CampaignRepositoryFactory.
     */
    class ServiceProvider(@JvmField val component: AnalyticsProviders) :
        Provider<EventSink> {
        override fun get(): EventSink {
            val eventSink: EventSink = this.component.getTertiarySink()
            Preconditions.checkNotNullFromComponent(eventSink)
            return eventSink!!
        }
    }

    /**
     * Supplies the CacheZenlavioBlockedDao through getHistoryRepository() on each get() and
     * rejects null.
     */
    class SourceProvider(@JvmField val component: ServiceLocator) :
        Provider<CacheZenlavioBlockedDao> {
        override fun get(): CacheZenlavioBlockedDao {
            val cacheZenlavioBlockedDao: CacheZenlavioBlockedDao =
                this.component.getHistoryRepository()
            Preconditions.checkNotNullFromComponent(cacheZenlavioBlockedDao)
            return cacheZenlavioBlockedDao!!
        }
    }

    /**
     * The only nested provider without a not-null check: the Context is typed nullable and goes
     * straight to ContextFactory.
     */
    class StateProvider(@JvmField val component: CoreComponent) :
        Provider<Context?> {
        override fun get(): Context? {
            return this.component.getState()
        }
    }

    /**
     * Fetches SearchKeywordDao through getUserRepository() per get() and throws on null; it is
     * handed to CampaignCacheFactory.
     */
    class ValueProvider(@JvmField val component: ServiceLocator) :
        Provider<SearchKeywordDao> {
        override fun get(): SearchKeywordDao {
            val searchKeywordDao: SearchKeywordDao = this.component.getUserRepository()
            Preconditions.checkNotNullFromComponent(searchKeywordDao)
            return searchKeywordDao!!
        }
    }

    /**
     * Order matters here. sharedDataProvider, remoteComponent, scope and mediaComponent are each
     * set before the first binding that reads them. Each property has no initializer, so it must
     * be assigned exactly once in this block.
     */
    init {
        this.appComponent = coreComponent
        this.environment = serviceModule
        this.networkComponent = moduleComponent
        this.storageComponent = serviceLocator
        this.analyticsComponent = analytics
        this.configComponent = campaignDetail
        // Two Retrofit paths are kept apart: RetrofitProvider reads getNetwork() and
        // AltRetrofitProvider reads getLogger().
        val retrofitProvider =
            RetrofitProvider(
                moduleComponent
            )
        // CampaignDependencyProvider and InteractorFactory appear twice in init. Here they take
        // serviceModule and a Retrofit provider for the remote side; below, separate instances
        // take remoteComponent and build use cases.
        val campaignDependencyProvider =
            CampaignDependencyProvider(
                serviceModule,
                retrofitProvider
            )
        val interactorFactory = InteractorFactory(
            serviceModule,
            retrofitProvider
        )
        val altRetrofitProvider =
            AltRetrofitProvider(
                moduleComponent
            )
        val useCaseFactory = UseCaseFactory(
            serviceModule,
            altRetrofitProvider
        )
        val loadMoreServiceFactory =
            LoadMoreServiceFactory(
                serviceModule,
                retrofitProvider
            )
        // Merges the four Retrofit-backed factories. RemoteDataSourceProvider then wraps the
        // result with serviceModule, giving the remote source that CampaignRepositoryFactory takes
        // first.
        val campaignServiceFactory =
            RemoteDataSourceFactory(
                campaignDependencyProvider,
                interactorFactory,
                useCaseFactory,
                loadMoreServiceFactory,
                0
            )
        val remoteDataSourceProvider =
            RemoteDataSourceProvider(serviceModule, campaignServiceFactory)
        val clientProvider =
            ClientProvider(serviceLocator)
        val sourceProvider =
            SourceProvider(serviceLocator)
        val valueProvider =
            ValueProvider(serviceLocator)
        val preferencesProvider =
            PreferencesProvider(serviceLocator)
        val dataProvider =
            DataProvider(coreComponent)
        this.sharedDataProvider = dataProvider
        // Cache side: the three DAO providers, preferences and clock, in the same order
        // getPaymentModule uses for CampaignCacheDataSourceImpl.
        val campaignCacheFactory =
            CampaignCacheFactory(
                0,
                clientProvider,
                sourceProvider,
                valueProvider,
                preferencesProvider,
                dataProvider
            )
        val dataSourceProvider =
            CacheDataSourceProvider(serviceModule, campaignCacheFactory)
        val secondDataProvider =
            SecondDataProvider(coreComponent)
        val serviceProvider =
            ServiceProvider(analytics)
        val configProvider =
            ConfigProvider(campaignDetail)
        val resourceProvider =
            ResourceProvider(coreComponent)
        // Joins remote source, cache source, strings, event sink, campaign info and formatter, in
        // the order getPaymentModule also uses.
        val campaignRepositoryFactory =
            CampaignRepositoryFactory(
                remoteDataSourceProvider,
                dataSourceProvider,
                secondDataProvider,
                serviceProvider,
                configProvider,
                resourceProvider
            )
        // Every memoized binding below reads this provider, so it must be assigned before any of
        // them.
        this.remoteComponent =
            CampaignRepositoryProvider(serviceModule, campaignRepositoryFactory, 0)
        val scopeProvider =
            ScopeProvider(coreComponent)
        this.scope = scopeProvider
        // The first five bindings also take the dispatcher provider; every later one gets only the
        // repository, plus context and clock for three of them.
        this.campaignProvider =
            memoized(
                FeatureDependencyProvider(this.remoteComponent, this.scope, 0)
            )
        this.campaignListProvider =
            memoized(
                CampaignDetailScreen(this.remoteComponent, this.scope, 1)
            )
        this.donorProvider =
            memoized(
                CampaignDependencyProvider(this.remoteComponent, this.scope, 0)
            )
        this.fundraiserProvider =
            memoized(
                InteractorFactory(this.remoteComponent, this.scope, 1)
            )
        this.updateProvider =
            memoized(
                UserDependencyProvider(this.remoteComponent, this.scope, 0)
            )
        this.reportProvider =
            memoized(
                AnalyticsDependencyProvider(this.remoteComponent, 0)
            )
        // Context path: StateProvider feeds ContextFactory, which is kept as mediaComponent for
        // the next three bindings.
        val stateProvider =
            StateProvider(coreComponent)
        this.mediaComponent = ContextFactory(stateProvider, 0)
        // bannerProvider, commentProvider and likeProvider each combine context, repository and
        // clock through sharedDataProvider.
        this.bannerProvider =
            memoized(
                CampaignInteractorServiceFactory(
                    this.mediaComponent,
                    this.remoteComponent,
                    this.sharedDataProvider,
                    0
                )
            )
        this.commentProvider =
            memoized(
                ModuleProviderFactory(
                    this.mediaComponent,
                    this.remoteComponent,
                    this.sharedDataProvider,
                    0
                )
            )
        this.likeProvider =
            memoized(
                SettingsDependencyProvider(
                    this.mediaComponent,
                    this.remoteComponent,
                    this.sharedDataProvider,
                    0
                )
            )
        // The remaining bindings follow one pattern: a factory over remoteComponent, wrapped by
        // memoized so its use case is created once, on the first get().
        this.shareProvider =
            memoized(SearchDependencyProvider(this.remoteComponent, 0))
        this.pageProvider =
            memoized(DetailUseCaseFactory(this.remoteComponent, 1))
        this.faqProvider =
            memoized(NetworkDependencyProvider(this.remoteComponent, 0))
        this.withdrawalProvider =
            memoized(FundraiserUseCaseFactory(this.remoteComponent, 1))
        this.categoryProvider =
            memoized(RefundUseCaseFactory(this.remoteComponent, 0))
        this.historyProvider =
            memoized(ContextDependencyProvider(this.remoteComponent, 0))
        this.notificationProvider =
            memoized(TrackingProvider(this.remoteComponent, 2))
        this.tagProvider =
            memoized(CampaignServiceFactory(this.remoteComponent, 0))
        this.updateListProvider =
            memoized(StoreDependencyProvider(this.remoteComponent, 0))
        this.reviewProvider =
            memoized(ServiceDependencyProvider(this.remoteComponent, 0))
        this.paymentProvider =
            memoized(ClickProvider(this.remoteComponent, 1))
        this.transactionProvider =
            memoized(CampaignMiscFactory(this.remoteComponent, 0))
        this.rewardProvider =
            memoized(EvsaZaProvider(this.remoteComponent, 2))
        this.inviteProvider =
            memoized(RepositoryDependencyProvider(this.remoteComponent, 0))
        this.settingsProvider =
            memoized(CampaignUseCaseFactory(this.remoteComponent, 0))
        this.supportProvider =
            memoized(AppProviderFactory(this.remoteComponent, 0))
        this.couponProvider =
            memoized(ContentDependencyProvider(this.remoteComponent, 0))
        this.searchProvider =
            memoized(CacheProvider(this.remoteComponent, 2))
        this.filterProvider =
            memoized(RepositorySwitchingProvider(this.remoteComponent, 1))
        this.sortProvider =
            memoized(UseCaseSwitchingProvider(this.remoteComponent, 1))
        this.profileProvider =
            memoized(UseCaseProvider(this.remoteComponent, 1))
        // The only binding written inline. A lambda builds GetInitiativeSummary from
        // remoteComponent.get(), cast with as to CampaignRepository, so a value of any other type
        // fails with ClassCastException on the first get().
        this.verifyProvider =
            memoized(Provider { GetInitiativeSummary(this.remoteComponent.get() as CampaignRepository) })
        this.inboxProvider =
            memoized(ServiceSwitchingProvider(this.remoteComponent, 1))
        this.logProvider =
            memoized(ProviderFactory(this.remoteComponent, 1))
        this.expiredParamsProvider =
            memoized(ZakatModuleProvider(this.remoteComponent, 4))
        this.statusProvider =
            memoized(ShareProviderFactory(this.remoteComponent, 2))
        this.detailProvider =
            memoized(InteractorServiceFactory(this.remoteComponent, 1))
        this.listProvider =
            memoized(PaymentSwitchingProvider(this.remoteComponent, 1))
        this.summaryProvider =
            memoized(ModuleSwitchingProvider(this.remoteComponent, 2))
        this.repositoryProvider =
            memoized(ZakatServiceProvider(this.remoteComponent, 0))
        this.dashboardProvider =
            memoized(AuthSwitchingProvider(this.remoteComponent, 1))
        this.draftProvider =
            memoized(ProfileDependencyProvider(this.remoteComponent, 0))
        // Unlike the other factories, InitiativeUseCaseFactory takes its integer argument first
        // and remoteComponent second.
        this.exportProvider =
            memoized(InitiativeUseCaseFactory(3, this.remoteComponent))
    }
}
