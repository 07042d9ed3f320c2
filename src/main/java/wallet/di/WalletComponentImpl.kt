/*
 * Builds the wallet and refund object graph by hand from five upstream components. Each nested
 * Provider reads one value from an upstream component and rejects a null with dagger's
 * Preconditions, which throw NullPointerException. Use cases behind lazy properties are created on
 * first request and then reused, so those getters return the same instance on every call to this
 * component. getWalletBalanceUseCase, createDoTopUpWallet and createWalletHistory instead call
 * walletRepositoryImpl each time and get a repository of their own.
 */
package wallet.di

import analytics4.AnalyticsProviders
import analytics4.EventSink
import android.content.SharedPreferences
import app.clock2.TimeProvider
import app.common.resource.StringResources
import app.context.ServiceLocator
import app.di.module.AppComponent
import app.di.module.AppComponentApi
import app.di5.CoreComponent
import app.injection3.RefundRepositoryImpl
import app.injection3.WalletRepositoryImpl
import app.otp.repository.AccountRepository
import app.network.ApiClientHolder
import app.otp.repository.OtpRepository
import app.wallet.BankAccountInquiry
import app.wallet.DoTopUpWallet
import app.wallet.GetOnGoingRefundDetailUseCase
import app.wallet.GetRefunds
import app.wallet.GetWalletBalance
import app.wallet.GetWalletHistory
import app.wallet.GetWalletOptions
import app.wallet.GetWalletSettings
import app.wallet.GetWalletSummary
import app.wallet.IsWalletEnabled
import app.wallet.RefundDetailUseCase
import app.wallet.RefundSubmit
import app.wallet.StorageProvider
import app.wallet.WalletBalanceUseCase
import app.wallet.SetWalletNewInfoDialogNeverShow
import app.wallet.WalletPaymentUseCase
import app.wallet.WithdrawWallet
import com.alvitec.android.wallet.service.data.source.remote.DhuwitWalletService
import app.cache.dao.CacheBankDao
import local.cache.BankCacheRepositoryImpl
import local.cache.WalletLocalDataSourceImpl
import com.alvitec.android.wallet.service.data.source.remote.RefundService
import refund.RefundRemoteDataSourceImpl
import refund.WalletRemoteDataSourceImpl
import topup.TopUpWalletRemoteDataSource
import topup.TopUpWalletRemoteDataSourceImpl

/**
 * The wallet graph as a plain class. The shared repositories are built once, on first use; the
 * create* methods build a fresh [WalletRepositoryImpl] per call.
 */
internal class WalletComponentImpl(
    appComponent: AppComponent,
    coreComponent: CoreComponent,
    cacheComponent: ServiceLocator,
    walletNetworkComponent: AnalyticsProviders,
    walletNetworkHolder: ApiClientHolder
) : WalletComponent {

    /**
     * Upstream components are kept because walletRepositoryImpl and the create* methods read them
     * directly, outside the providers.
     */
    private val networkComponent: AppComponentApi = appComponent
    private val cacheComponent = cacheComponent
    private val walletComponent = walletNetworkHolder
    private val coreComponent = coreComponent

    /**
     * The providers cache nothing, so each get() asks the upstream component again.
     */
    private val retrofitProvider = RetrofitProvider(appComponent)
    private val preferencesProvider = SharedPreferencesProvider(cacheComponent)
    private val resourceProvider = ResourceProvider(coreComponent)
    private val appConfigProvider = AppConfigProvider(cacheComponent)
    private val trackingProvider = TrackingProvider(coreComponent)
    private val analyticsProvider = AnalyticsProvider(walletNetworkComponent)

    /** The wallet repository shared by the get* use cases. */
    private val walletRepository: AccountRepository by lazy { walletRepositoryImpl() }

    /**
     * This repository feeds the refund use cases and is also returned as-is by getOtpRepository,
     * so a change to what it provides affects both.
     */
    private val refundRepository: OtpRepository by lazy {
        // Retrofit is fetched only when the refund repository is first needed, not when the
        // component is constructed.
        val refundService = retrofitProvider.get().create(RefundService::class.java)
        RefundRepositoryImpl(
            RefundRemoteDataSourceImpl(refundService, resourceProvider.get()),
            BankCacheRepositoryImpl(
                appConfigProvider.get(),
                trackingProvider.get(),
                preferencesProvider.get(),
                analyticsProvider.get()
            ),
            trackingProvider.get()
        )
    }

    /**
     * These lazy values use Kotlin's default synchronized mode, so each use case is built at most
     * once even if first requested from several threads.
     */
    private val walletSettingsProvider by lazy { GetWalletSettings(walletRepository) }
    private val walletOptionsProvider by lazy { GetWalletOptions(walletRepository) }
    private val refundSubmitProvider by lazy { RefundSubmit(refundRepository, resourceProvider.get()) }
    private val bankAccountInquiryProvider by lazy { BankAccountInquiry(refundRepository) }
    private val onGoingRefundDetailProvider by lazy { GetOnGoingRefundDetailUseCase(refundRepository) }
    private val refundDetailUseCaseProvider by lazy { RefundDetailUseCase(refundRepository) }
    private val storageUseCase by lazy { StorageProvider(refundRepository) }
    private val refundsProvider by lazy { GetRefunds(refundRepository) }
    private val isWalletEnabledProvider by lazy { IsWalletEnabled(walletRepository) }
    private val walletSummaryProvider by lazy { GetWalletSummary(walletRepository) }
    private val walletPaymentProvider by lazy { WalletPaymentUseCase(walletRepository) }
    private val walletBalanceProvider by lazy { GetWalletBalance(walletRepository) }
    private val withdrawWalletProvider by lazy { WithdrawWallet(walletRepository) }

    override fun getWalletBalance(): GetWalletBalance {
        return walletBalanceProvider
    }

    override fun getWalletSummary(): GetWalletSummary {
        return walletSummaryProvider
    }

    /**
     * A new use case is created on every call, but each one wraps the shared cached
     * walletRepository.
     */
    override fun getSetWalletNewInfoDialogNeverShow() = SetWalletNewInfoDialogNeverShow(walletRepository)

    /**
     * Returns apiClient directly, without the null check that walletRepositoryImpl applies to the
     * same value.
     */
    override fun getTopUpWalletRemoteDataSource(): TopUpWalletRemoteDataSource = walletComponent.apiClient

    override fun getStorageProvider(): StorageProvider {
        return storageUseCase
    }

    override fun getWalletPaymentUseCase(): WalletPaymentUseCase {
        return walletPaymentProvider
    }

    override fun getOtpRepository(): OtpRepository {
        return refundRepository
    }

    override fun getWithdrawWallet(): WithdrawWallet {
        return withdrawWalletProvider
    }

    /**
     * Each call creates a new Retrofit service, new remote and local data sources and a new
     * WalletRepositoryImpl; nothing is cached here.
     */
    fun walletRepositoryImpl(): WalletRepositoryImpl {
        val retrofit = networkComponent.getNetwork()
        // If the network component returns null, this throws NullPointerException before any
        // service is created.
        dagger.internal.Preconditions.checkNotNullFromComponent(retrofit)
        val dhuwitWalletService: DhuwitWalletService = retrofit.create(
            DhuwitWalletService::class.java
        )
        dagger.internal.Preconditions.checkNotNullFromProvides(dhuwitWalletService)

        val walletNetworkDataSource =
            WalletRemoteDataSourceImpl(dhuwitWalletService)
        val sharedPreferences = cacheComponent.getPreferences()
        dagger.internal.Preconditions.checkNotNullFromComponent(sharedPreferences)
        val walletLocalDataSource =
            WalletLocalDataSourceImpl(sharedPreferences)

        val topUpRemoteDataSource = walletComponent.apiClient
        dagger.internal.Preconditions.checkNotNullFromComponent(topUpRemoteDataSource)

        return WalletRepositoryImpl(
            walletNetworkDataSource,
            walletLocalDataSource,
            topUpRemoteDataSource
        )
    }

    override fun getWalletBalanceUseCase(): WalletBalanceUseCase {
        // Uses a fresh repository, so no repository instance is shared with the use cases built on
        // the cached walletRepository.
        return WalletBalanceUseCase(walletRepositoryImpl())
    }

    override fun getRefundSubmit(): RefundSubmit {
        return refundSubmitProvider
    }

    override fun getWalletSettings(): GetWalletSettings {
        return walletSettingsProvider
    }

    override fun getOnGoingRefundDetailUseCase(): GetOnGoingRefundDetailUseCase {
        return onGoingRefundDetailProvider
    }

    override fun createDoTopUpWallet(): DoTopUpWallet {
        val walletRepository = walletRepositoryImpl()

        val dispatcher = coreComponent.ioDispatcher()
        // The dispatcher is passed into DoTopUpWallet, and a null from coreComponent stops
        // construction here.
        dagger.internal.Preconditions.checkNotNullFromComponent(dispatcher)

        return DoTopUpWallet(walletRepository, dispatcher)
    }

    override fun getRefunds(): GetRefunds {
        return refundsProvider
    }

    override fun getIsWalletEnabled(): IsWalletEnabled {
        return isWalletEnabledProvider
    }

    override fun getWalletOptions(): GetWalletOptions {
        return walletOptionsProvider
    }

    override fun getRefundDetailUseCase(): RefundDetailUseCase {
        return refundDetailUseCaseProvider
    }

    override fun createWalletHistory(): GetWalletHistory {
        val walletRepository = walletRepositoryImpl()
        val dispatcher = coreComponent.ioDispatcher()
        // Like createDoTopUpWallet, this builds a new repository and reads the dispatcher again on
        // each call.
        dagger.internal.Preconditions.checkNotNullFromComponent(dispatcher)
        return GetWalletHistory(walletRepository, dispatcher)
    }

    override fun getBankAccountInquiry(): BankAccountInquiry {
        return bankAccountInquiryProvider
    }

    /**
     * The constructor takes an AppComponent but stores it as AppComponentApi, since only
     * getNetwork is needed.
     */
    class RetrofitProvider(appComponent: AppComponent): dagger.internal.Provider<retrofit2.Retrofit> {
        private val appComponent: AppComponentApi = appComponent

        override fun get(): retrofit2.Retrofit {
            val get = appComponent.getNetwork()
            dagger.internal.Preconditions.checkNotNullFromComponent(get)

            return get
        }
    }

    class SharedPreferencesProvider(private val serviceLocator: ServiceLocator): dagger.internal.Provider<SharedPreferences> {
        override fun get(): SharedPreferences {
            val get = serviceLocator.getPreferences()
            dagger.internal.Preconditions.checkNotNullFromComponent(get)

            return get
        }
    }

    /**
     * Supplies the wallet API holder's apiClient as a TopUpWalletRemoteDataSourceImpl and fails on
     * null.
     */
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

    /**
     * Supplies the CacheBankDao from serviceLocator.getAuthRepository(), and it is passed as the
     * first argument to BankCacheRepositoryImpl.
     */
    class AppConfigProvider(private val serviceLocator: ServiceLocator): dagger.internal.Provider<CacheBankDao> {
        override fun get(): CacheBankDao {
            val get = serviceLocator.getAuthRepository()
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

    /**
     * Supplies the primary event sink, which is passed as the last argument to
     * BankCacheRepositoryImpl.
     */
    class AnalyticsProvider(private val walletNetworkComponent: AnalyticsProviders): dagger.internal.Provider<EventSink> {
        override fun get(): EventSink {
            val eventSink = walletNetworkComponent.getPrimarySink()
            dagger.internal.Preconditions.checkNotNullFromComponent(eventSink)

            return eventSink
        }
    }
}
