package wallet.di

import analytics4.AnalyticsProviders
import analytics4.EventSink
import android.content.SharedPreferences
import app.auth.interactor.IndexedProvider
import app.clock2.TimeProvider
import app.common.resource.StringResources
import app.context.ServiceLocator
import app.di.module.AppComponent
import app.di.module.AppComponentApi
import app.di5.CoreComponent
import app.donation.streak.ServiceProvider
import app.injection.SwitchingProvider
import app.injection3.ProviderFactory
import app.injection3.WalletRepositoryImpl
import app.network.ApiClientHolder
import app.otp.repository.OtpRepository
import app.tracking.StorageDependencyProvider
import app.tracking.TrackingDependencyProvider
import app.wallet.BankAccountInquiry
import app.wallet.DoTopUpWallet
import app.wallet.GetAccountState
import app.wallet.GetOnGoingRefundDetailUseCase
import app.wallet.GetRefunds
import app.wallet.GetWalletBalance
import app.wallet.GetWalletCampaigns
import app.wallet.GetWalletHistory
import app.wallet.GetWalletOptions
import app.wallet.GetWalletPlans
import app.wallet.GetWalletSettings
import app.wallet.GetWalletSummary
import app.wallet.IsWalletEnabled
import app.wallet.RefundDetailUseCase
import app.wallet.RefundSubmit
import app.wallet.StorageProvider
import app.wallet.WalletBalanceUseCase
import app.wallet.WalletPaymentUseCase
import app.wallet.WithdrawWallet
import campaign.interactor.AccountDependencyProvider
import campaign.interactor.CampaignServiceFactory
import campaign.interactor.CampaignUseCaseFactory
import campaign.interactor.ContextDependencyProvider
import campaign.interactor.ModuleProviderFactory
import campaign.interactor.NetworkDependencyProvider
import campaign.interactor.RefundUseCaseFactory
import campaign.interactor.RepositoryDependencyProvider
import campaign.interactor.ServiceDependencyProvider
import com.alvitec.android.wallet.service.data.source.remote.DhuwitWalletService
import app.cache.dao.CacheBankDao
import local.cache.RefundLocalDataSourceFactory
import local.cache.WalletLocalDataSourceImpl
import prefs.PreferencesSourceFactory
import refund.RefundDependencyProvider
import refund.WalletRemoteDataSourceImpl
import selector.ProviderSelector
import switching.ProviderSwitch
import topup.TopUpWalletRemoteDataSourceImpl
import wallet.preferences.WalletEnabledProvider
import wallet.preferences.WalletPreferencesFactory

/**
 * Everything is built eagerly in the constructor. Property initializers run top to bottom, so each
 * provider may only take ones declared above it. Moving a declaration below its first user leaves
 * that user holding null.
 */
internal class WalletComponentImpl(
    appComponent: AppComponent,
    coreComponent: CoreComponent,
    cacheComponent: ServiceLocator,
    walletNetworkComponent: AnalyticsProviders,
    walletNetworkHolder: ApiClientHolder
) : WalletComponent {

    private val networkComponent: AppComponentApi = appComponent
    private val cacheComponent = cacheComponent
    private val walletComponent = walletNetworkHolder
    private val coreComponent = coreComponent

    /**
     * These provider objects read from the upstream components on every get() and store nothing
     * themselves.
     */
    private val retrofitProvider = RetrofitProvider(appComponent)

    private val preferencesProvider = SharedPreferencesProvider(cacheComponent)

    // The number passed to each factory selects which binding it provides.
    private val walletRepository = ProviderFactory(
        ProviderSelector(ProviderSwitch(retrofitProvider, 2), 3),
        PreferencesSourceFactory(preferencesProvider, 2),
        WalletConfigProvider(walletNetworkHolder),
        0
    )

    val walletSettingsProvider = dagger.internal.DoubleCheck.provider(
        IndexedProvider(walletRepository, 1)
    )
    val walletOptionsProvider = dagger.internal.DoubleCheck.provider(
        ProviderSelector(walletRepository, 4)
    )

    private val refundUseCaseFactory =
        RefundUseCaseFactory(retrofitProvider, 2)

    private val resourceProvider = ResourceProvider(coreComponent)

    private val refundRemoteDataSourceProvider = dagger.internal.DoubleCheck.provider(
        RefundDependencyProvider(
            refundUseCaseFactory,
            resourceProvider,
            0
        )
    )

    private val appConfigProvider = AppConfigProvider(cacheComponent)

    private val trackingProvider = TrackingProvider(coreComponent)

    private val analyticsProvider = AnalyticsProvider(walletNetworkComponent)

    private val refundLocalDataSourceFactory = RefundLocalDataSourceFactory(
        0,
        preferencesProvider,
        analyticsProvider,
        appConfigProvider,
        trackingProvider
    )

    /**
     * This provider feeds most refund bindings and is also returned as-is by getOtpRepository, so
     * a change to what it provides affects both.
     */
    private val refundRepositoryProvider = dagger.internal.DoubleCheck.provider(
        ModuleProviderFactory(
            refundRemoteDataSourceProvider,
            refundLocalDataSourceFactory,
            trackingProvider,
            1
        )
    )

    private val getRefundReasonsProvider = dagger.internal.DoubleCheck.provider(
        ContextDependencyProvider(
            refundRepositoryProvider,
            4
        )
    )

    private val refundSubmitProvider = dagger.internal.DoubleCheck.provider(
        RefundDependencyProvider(
            refundRepositoryProvider,
            resourceProvider,
            1
        )
    )

    private val bankAccountInquiryProvider = dagger.internal.DoubleCheck.provider(
        CampaignUseCaseFactory(
            refundRepositoryProvider,
            1
        )
    )

    private val onGoingRefundDetailProvider = dagger.internal.DoubleCheck.provider(
        ServiceProvider(
            refundRepositoryProvider,
            6
        )
    )

    private val refundDetailUseCaseProvider = dagger.internal.DoubleCheck.provider(
        SwitchingProvider(
            refundRepositoryProvider,
            2
        )
    )

    private val storageProvider = dagger.internal.DoubleCheck.provider(
        StorageDependencyProvider(
            refundRepositoryProvider,
            6
        )
    )

    private val walletPreferencesProvider = dagger.internal.DoubleCheck.provider(
        WalletPreferencesFactory(
            refundRepositoryProvider,
            4
        )
    )

    private val refundsProvider = dagger.internal.DoubleCheck.provider(
        AccountDependencyProvider(
            refundRepositoryProvider,
            1
        )
    )

    private val isWalletEnabledProvider = dagger.internal.DoubleCheck.provider(
        WalletEnabledProvider(
            walletRepository,
            3
        )
    )

    private val walletCampaignsProvider = dagger.internal.DoubleCheck.provider(
        CampaignServiceFactory(
            walletRepository,
            3
        )
    )

    private val walletSummaryProvider = dagger.internal.DoubleCheck.provider(
        RefundUseCaseFactory(
            walletRepository,
            3
        )
    )

    private val walletPaymentProvider = dagger.internal.DoubleCheck.provider(
        NetworkDependencyProvider(
            walletRepository,
            1
        )
    )

    private val walletBalanceProvider = dagger.internal.DoubleCheck.provider(
        TrackingDependencyProvider(
            walletRepository,
            6
        )
    )

    private val walletPlansProvider = dagger.internal.DoubleCheck.provider(
        ServiceDependencyProvider(
            walletRepository,
            2
        )
    )

    private val accountStateProvider = dagger.internal.DoubleCheck.provider(
        RepositoryDependencyProvider(
            walletRepository,
            3
        )
    )

    private val withdrawWalletProvider = dagger.internal.DoubleCheck.provider(
        ProviderSwitch(
            walletRepository,
            3
        )
    )

    override fun getWalletBalance(): GetWalletBalance {
        return walletBalanceProvider.get()
    }

    override fun getWalletCampaigns(): GetWalletCampaigns {
        return walletCampaignsProvider.get()
    }

    override fun getWalletPlans(): GetWalletPlans {
        return walletPlansProvider.get()
    }

    override fun getAccountState(): GetAccountState {
        return accountStateProvider.get()
    }

    override fun getWalletSummary(): GetWalletSummary {
        return walletSummaryProvider.get()
    }

    override fun getStorageProvider(): StorageProvider {
        return storageProvider.get()
    }

    override fun getWalletPaymentUseCase(): WalletPaymentUseCase {
        return walletPaymentProvider.get()
    }

    override fun getOtpRepository(): OtpRepository {
        return refundRepositoryProvider.get()
    }

    override fun getWithdrawWallet(): WithdrawWallet {
        return withdrawWalletProvider.get()
    }

    /**
     * Builds a new WalletRepositoryImpl, with new remote and local data sources, on every call. It
     * reads Retrofit, shared preferences and the api client from the components at call time. It
     * is separate from the walletRepository binding used by the get* methods.
     */
    fun walletRepositoryImpl(): WalletRepositoryImpl {
        val retrofit = networkComponent.retrofit()
        dagger.internal.Preconditions.checkNotNullFromComponent(retrofit)
        // The service is created from whatever Retrofit instance retrofit() returns at this
        // moment.
        val dhuwitWalletService: DhuwitWalletService = retrofit.create(
            DhuwitWalletService::class.java
        )
        dagger.internal.Preconditions.checkNotNullFromProvides(dhuwitWalletService)

        val walletNetworkDataSource =
            WalletRemoteDataSourceImpl(dhuwitWalletService)
        val sharedPreferences = cacheComponent.sharedPreferences()
        dagger.internal.Preconditions.checkNotNullFromComponent(sharedPreferences)
        val walletLocalDataSource =
            WalletLocalDataSourceImpl(sharedPreferences)

        // This is the same ApiClientHolder value that WalletConfigProvider returns.
        val topUpRemoteDataSource = walletComponent.apiClient
        dagger.internal.Preconditions.checkNotNullFromComponent(topUpRemoteDataSource)

        return WalletRepositoryImpl(
            walletNetworkDataSource,
            walletLocalDataSource,
            topUpRemoteDataSource
        )
    }

    /**
     * Each call gets its own repository (see walletRepositoryImpl).
     */
    override fun createWalletApi(): WalletBalanceUseCase {
        return WalletBalanceUseCase(walletRepositoryImpl())
    }

    override fun getRefundSubmit(): RefundSubmit {
        return refundSubmitProvider.get()
    }

    override fun getWalletSettings(): GetWalletSettings {
        return walletSettingsProvider.get()
    }

    override fun getOnGoingRefundDetailUseCase(): GetOnGoingRefundDetailUseCase {
        return onGoingRefundDetailProvider.get()
    }

    /**
     * The repository and dispatcher are taken per call, so two DoTopUpWallet objects never share a
     * repository.
     */
    override fun createDoTopUpWallet(): DoTopUpWallet {
        val walletRepository = walletRepositoryImpl()

        val dispatcher = coreComponent.ioDispatcher()
        dagger.internal.Preconditions.checkNotNullFromComponent(dispatcher)

        return DoTopUpWallet(walletRepository, dispatcher)
    }

    override fun getRefunds(): GetRefunds {
        return refundsProvider.get()
    }

    override fun getIsWalletEnabled(): IsWalletEnabled {
        return isWalletEnabledProvider.get()
    }

    override fun getWalletOptions(): GetWalletOptions {
        return walletOptionsProvider.get()
    }

    override fun getRefundDetailUseCase(): RefundDetailUseCase {
        return refundDetailUseCaseProvider.get()
    }

    /**
     * Like createDoTopUpWallet, this builds a fresh repository per call.
     */
    override fun createWalletHistory(): GetWalletHistory {
        val walletRepository = walletRepositoryImpl()
        val dispatcher = coreComponent.ioDispatcher()
        dagger.internal.Preconditions.checkNotNullFromComponent(dispatcher)
        return GetWalletHistory(walletRepository, dispatcher)
    }

    override fun getBankAccountInquiry(): BankAccountInquiry {
        return bankAccountInquiryProvider.get()
    }

    /**
     * Each nested provider forwards to its upstream component on every get(), so callers receive
     * whatever that component returns at that time.
     */
    class RetrofitProvider(appComponent: AppComponent): dagger.internal.Provider<retrofit2.Retrofit> {
        private val appComponent: AppComponentApi = appComponent

        override fun get(): retrofit2.Retrofit {
            val get = appComponent.retrofit()
            dagger.internal.Preconditions.checkNotNullFromComponent(get)

            return get
        }
    }

    class SharedPreferencesProvider(private val serviceLocator: ServiceLocator): dagger.internal.Provider<SharedPreferences> {
        override fun get(): SharedPreferences {
            val get = serviceLocator.sharedPreferences()
            dagger.internal.Preconditions.checkNotNullFromComponent(get)

            return get
        }
    }

    class WalletConfigProvider(private val walletComponent: ApiClientHolder): dagger.internal.Provider<TopUpWalletRemoteDataSourceImpl> {
        override fun get(): TopUpWalletRemoteDataSourceImpl {
            val get = walletComponent.apiClient
            dagger.internal.Preconditions.checkNotNullFromComponent(get)

            return get
        }
    }

    class ResourceProvider(private val coreComponent: CoreComponent): dagger.internal.Provider<StringResources> {
        override fun get(): StringResources {
            val get = coreComponent.stringResources()
            dagger.internal.Preconditions.checkNotNullFromComponent(get)

            return get
        }
    }

    class AppConfigProvider(private val serviceLocator: ServiceLocator): dagger.internal.Provider<CacheBankDao> {
        override fun get(): CacheBankDao {
            val get = serviceLocator.cacheBankDao()
            dagger.internal.Preconditions.checkNotNullFromComponent(get)

            return get
        }
    }

    class TrackingProvider(private val coreComponent: CoreComponent): dagger.internal.Provider<TimeProvider> {
        override fun get(): TimeProvider {
            val get = coreComponent.timeProvider()
            dagger.internal.Preconditions.checkNotNullFromComponent(get)

            return get
        }
    }

    class AnalyticsProvider(private val walletNetworkComponent: AnalyticsProviders): dagger.internal.Provider<EventSink> {
        override fun get(): EventSink {
            val eventSink = walletNetworkComponent.eventSink()
            dagger.internal.Preconditions.checkNotNullFromComponent(eventSink)

            return eventSink
        }
    }
}
