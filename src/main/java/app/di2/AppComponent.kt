/*
 * Wires the user, authentication, OTP, sign-in and force-update bindings of one feature component
 * and exposes them through the FeatureComponent getters. The init block builds a provider graph:
 * small nested providers each read one value from an upstream component (ServiceLocator,
 * CoreComponent, the app, network, analytics, OTP and wallet components), and indexed factories
 * combine those values into use cases and interactors, most wrapped by scoped so each keeps its
 * first result. Two scoped repositories, repositoryProvider and userRepositoryProvider, are handed
 * to many factories, so their dependents share one UserRepositoryImpl and one
 * AuthenticationRepositoryImpl per component. The getters mostly ask one field for its value;
 * getSendDeviceData and getSixDigitCodeExtractor build fresh objects instead.
 */
package app.di2

import user.usecase.ForceUpdateCheckUseCase
import action.ForceUpdatePageFactory
import user.usecase.GetForceUpdatePage
import user.usecase.GetUserData
import user.usecase.GetUserProfile
import user.usecase.PaymentMethodUseCase
import user.usecase.IsUserLoggedIn
import user.usecase.SaveUserIdAction
import user.usecase.SendDeviceData
import user.usecase.UpdateUserProfile
import action.UseCaseFactory
import user.usecase.UserRepositoryUseCase
import analytics4.AnalyticsProviders
import analytics4.EventSink
import android.content.Context
import android.content.SharedPreferences
import api.ServiceFactory as DeviceRemoteDataSourceFactory
import api.UserRemoteDataSourceImpl
import api.RemoteServiceProvider
import api.AuthenticationRemoteDataSourceImpl
import app.common.util.CommonUtils
import app.context.ServiceLocator
import app.di.module.AppComponentApi
import app.di.module.AppComponent as AppModuleComponent
import app.events.MethodSignatures
import app.di10.DependencyProvider
import app.di10.DoubleCheckProvider
import app.donation.state.ServiceProvider
import app.user.usecase.GetActivatedEmailPhoneNumber
import app.providers.OtpState
import app.providers.ServiceFactory as ServiceFactoryProvider
import app.user.referral.ReferralUseCaseFactory
import user.referral.SendOtpUseCase
import user.referral.VerifyReferralOtpUseCase
import auth.otp.SixDigitCodeExtractor
import app.di5.CoreComponent
import kotlinx.coroutines.CoroutineDispatcher as IoDispatcher
import app.user.repository.AuthenticationRepository
import app.user.repository.AuthenticationRepositoryImpl
import app.user.repository.ExploreFeatureProvider
import app.user.repository.FeatureProviderSwitch
import app.user.repository.PaymentRepository
import app.user.repository.UserRepositoryImpl
import app.cache.dao.CampaignDetailDao
import app.cache.dao.HomeContentDao
import app.cache.dao.PrayTimeDao
import app.cache.dao.QuranDao
import app.cache.dao.SearchKeywordDao
import app.device.UserCacheImpl
import devicestore.lastSendDeviceDataStore
import forceupdate.ForceUpdateProvider
import javax.inject.Provider
import app.auth.interactor.VerifyOtp
import app.auth.interactor.ResetSubmitPasswordInteractor
import app.auth.interactor.ChangePasswordInteractor
import app.auth.interactor.CheckPasswordTokenInteractor
import app.auth.interactor.LoginTokenInteractor
import app.auth.interactor.UsernameValidationInteractor
import app.auth.interactor.CheckRegisterDraft
import app.auth.interactor.CheckRegisterDraftFactory
import app.auth.interactor.FetchAccountInteractor
import app.auth.interactor.IndexedProvider
import app.auth.interactor.IndexedServiceProvider
import app.auth.interactor.LoginInteractor
import app.auth.interactor.LoginWithSocialMediaInteractor
import app.auth.interactor.LogoutInteractor
import app.auth.interactor.LogoutUseCase
import app.auth.interactor.ProfileProvider
import app.auth.interactor.RegisterInteractor
import app.auth.interactor.RegisterPasswordInteractor
import app.auth.interactor.RegisterTokenInteractor
import app.auth.interactor.RequestOtpInteractor
import app.auth.interactor.ResendOtp
import app.auth.interactor.ResendOtpInteractor
import app.auth.interactor.SendOtpInteractor
import app.auth.interactor.VerifyUpdateAccountOtpInteractor
import app.auth.interactor.VerifyRegisterOtpInteractor
import app.auth.interactor.RegisterAccountInteractor
import app.auth.interactor.VerifyLoginOtpInteractor
import app.auth.interactor.ResetPasswordInteractor
import app.auth.interactor.UserDetailProvider
import app.auth.interactor.RequestOtpInteractor2
import app.auth.interactor.VerifyUserNameInteractor
import localuser.LocalUserFactory
import app.location.LocationSource
import module.DatabaseModule
import app.core.NetworkComponent
import di.factories.AuthSwitchingProvider
import di.factories.DonationSwitchingProvider
import otp.OtpServiceProvider
import di.factories.RepositoryProvider
import di.factories.SendOtp
import di.factories.ServiceSwitchingProvider
import di.factories.VerifyOtpUseCase
import app.otp.repository.OtpRepository
import analytics.events.ProvidersFactory
import app.analytics.share.ProviderFactory
import app.analytics.share.RepositoryFactory
import requestotp.RequestOtpFactory
import app.common.resource.StringResources
import retrofit2.Retrofit
import auth.cache.SessionStore
import campaign.interactor.AppProviderFactory
import campaign.interactor.CampaignMiscFactory
import campaign.interactor.CampaignServiceFactory
import campaign.interactor.ContextDependencyProvider
import campaign.interactor.FeatureDependencyProvider
import campaign.interactor.RefundUseCaseFactory
import campaign.interactor.RepositoryDependencyProvider
import campaign.interactor.ServiceDependencyProvider
import campaign.interactor.StoreDependencyProvider
import campaign.interactor.ZakatServiceProvider
import app.signin.AnalyticsTracker
import app.signin.AppleSignInManager
import social.AppleSignInProvider
import app.signin.FacebookAuthManager
import app.signin.FacebookSignInManager
import social.FacebookSignInProvider
import app.signin.GoogleAuthManager
import app.signin.GoogleSignInManager
import app.settings.TokenLocalDataSource
import tracking.TrackingDependency
import app.tracking.AnalyticsServiceProvider
import trackingfactory.TrackingFactory
import trackingfactory.TrackingProviderFactory
import trackingfactory.TrackingUseCaseFactory
import app.user.usecase.UserSyncUseCase
import app.user.usecase.GetCachedUser
import app.user.usecase.CheckLoginStatus
import user.usecase.LogoutUser
import app.user.usecase.GetAndSaveUserDetail
import app.user.usecase.GetInitialPageUseCase
import app.user.usecase.GetLocalUser
import user.usecase.GetUserSession
import usecase.InitialPageFactory
import app.user.usecase.PaymentGateway
import usecase.PaymentGatewayFactory
import app.user.usecase.UpdateProfileUseCase
import app.user.usecase.UsernameValidationUseCase
import usecase.ValidateAuthFactory
import app.user.usecase.ValidateAuthUseCase
import userfactory.GetAndSaveUserDetailFactory
import userfactory.UsernameValidationFactory
import app.di.ComponentApi as OtpComponent
import wallet.di.WalletComponent
import app.ui.click.ZakatModuleProvider
import app.personalization.screen.ZakatProviderFactory

/**
 * The constructor parameters are plain arguments, readable only while init runs; appComponent must
 * also be an AppComponentApi, because ConfigProvider and RetrofitProvider store it under that
 * supertype.
 */
class AppComponent(methodSignatures: MethodSignatures, databaseModule: DatabaseModule, analyticsProviders: AnalyticsProviders, serviceLocator: ServiceLocator, coreComponent: CoreComponent, appComponent: AppModuleComponent, componentApi: OtpComponent, networkComponent: NetworkComponent, walletComponent: WalletComponent) : FeatureComponent {
    /**
     * Kept as a property because getSendDeviceData reads the dispatcher, context, time provider
     * and config provider from it on every call, long after init has finished.
     */
    val coreComponent: CoreComponent
    /**
     * Holds the DatabaseModule argument; init hands the same module to each Retrofit-backed
     * service factory as its first argument.
     */
    val networkModule: DatabaseModule
    /**
     * Fields typed DependencyProvider hold what scoped returned. Fields typed as a
     * nested provider class are bare providers that query their upstream component again on every
     * get().
     */
    val cacheProvider: DependencyProvider<UserCacheImpl>
    /**
     * Shared as the Retrofit source of the service factories built in init; the retrofitSource
     * local there is this same object.
     */
    val retrofitProvider: RetrofitProvider
    /**
     * Scoped UserRemoteDataSourceImpl. Besides feeding repositoryProvider it is read directly by
     * getSendDeviceData, so every SendDeviceData shares this one instance.
     */
    val apiProvider: DependencyProvider<UserRemoteDataSourceImpl>
    /**
     * Scoped UserRepositoryImpl; getPaymentRepository returns it, so the class must implement
     * PaymentRepository.
     */
    val repositoryProvider: DependencyProvider<UserRepositoryImpl>
    /**
     * Supplies the SessionStore read from the app component's account; FeatureProviderSwitch is
     * the only binding that receives it.
     */
    val configProvider: ConfigProvider
    /**
     * Scoped AuthenticationRemoteDataSourceImpl assembled from six Retrofit service factories;
     * userRepositoryProvider is its only consumer.
     */
    val clientProvider: DependencyProvider<AuthenticationRemoteDataSourceImpl>
    /**
     * Supplies the network component's TokenLocalDataSource to FeatureProviderSwitch and
     * IndexedServiceProvider.
     */
    val sessionProvider: SessionProvider
    /**
     * Supplies the core component's StringResources; many factories below take it as an argument.
     */
    val tokenProvider: TokenStoreProvider
    /**
     * Scoped AuthenticationRepositoryImpl, the second shared hub; the login, registration,
     * password and OTP factories are built on it.
     */
    val userRepositoryProvider: DependencyProvider<AuthenticationRepositoryImpl>
    /**
     * Built from both hub repositories, and also an input of InitialPageFactory, so it must be
     * assigned before searchProvider.
     */
    val authProvider: DependencyProvider<GetAndSaveUserDetail>
    /**
     * This is user.usecase.GetUserSession, a different type from the
     * app.user.usecase.GetUserSession held by donationProvider.
     */
    val localDataSourceProvider: DependencyProvider<GetUserSession>
    /**
     * A HolderProvider, so every factory given contextProvider receives the core component's IO
     * dispatcher; the Context itself comes only from ContextProvider.
     */
    val contextProvider: HolderProvider
    val cartProvider: DependencyProvider<PaymentMethodUseCase>
    val profileProvider: DependencyProvider<ChangePasswordInteractor>
    val notificationProvider: DependencyProvider<IsUserLoggedIn>
    val donationProvider: DependencyProvider<app.user.usecase.GetUserSession>
    /**
     * Returned by getGoogleAuthManager as GoogleAuthManager; it is the one binding built on the
     * Context from ContextProvider.
     */
    val campaignProvider: DependencyProvider<GoogleSignInManager>
    /**
     * Returned by getFacebookAuthManager; scoped wraps the shared INSTANCE factory of
     * FacebookSignInProvider and keeps the first manager it yields.
     */
    val emptyListProvider: DependencyProvider<FacebookSignInManager>
    /**
     * getAnalyticsTracker returns this AppleSignInManager, so the class must be an
     * AnalyticsTracker.
     */
    val emptyMapProvider: DependencyProvider<AppleSignInManager>
    val donationApiProvider: DependencyProvider<RequestOtpInteractor>
    val paymentApiProvider: DependencyProvider<LoginInteractor>
    val transactionApiProvider: DependencyProvider<LoginWithSocialMediaInteractor>
    val campaignApiProvider: DependencyProvider<LoginTokenInteractor>
    val userApiProvider: DependencyProvider<UsernameValidationInteractor>
    /**
     * A TrackerProvider, so it supplies the tertiary EventSink from AnalyticsProviders; both
     * IndexedServiceProvider and TrackingDependency read it.
     */
    val sharedPreferencesHolder: TrackerProvider
    /**
     * LogoutUseCase takes the most inputs of any binding here: both hub repositories, the five
     * ServiceLocator DAO providers, an event sink, the dispatcher, the token data source and the
     * location source.
     */
    val reportProvider: DependencyProvider<LogoutUseCase>
    val bankProvider: DependencyProvider<RegisterInteractor>
    val walletProvider: DependencyProvider<RegisterTokenInteractor>
    val inboxProvider: DependencyProvider<RegisterPasswordInteractor>
    val orderProvider: DependencyProvider<GetLocalUser>
    val paymentProvider: DependencyProvider<ValidateAuthUseCase>
    val historyProvider: DependencyProvider<UpdateProfileUseCase>
    val statusProvider: DependencyProvider<GetCachedUser>
    val voucherProvider: DependencyProvider<UserSyncUseCase>
    val settingsProvider: DependencyProvider<RequestOtpInteractor2>
    val analyticsProvider: DependencyProvider<UsernameValidationUseCase>
    /**
     * Supplies an untyped value from the core component to the OTP state, force-update check and
     * force-update page factories.
     */
    val deviceInfoProvider: DeviceProvider
    /**
     * Returned by getOtpState and also passed into PaymentGatewayFactory, so both see one
     * OtpState.
     */
    val deviceCacheProvider: DependencyProvider<OtpState>
    val checkoutProvider: DependencyProvider<PaymentGateway>
    val userDeviceProvider: DependencyProvider<ResetSubmitPasswordInteractor>
    val articleProvider: DependencyProvider<CheckPasswordTokenInteractor>
    val buttonStateProvider: DependencyProvider<UserRepositoryUseCase>
    val searchProvider: DependencyProvider<GetInitialPageUseCase>
    val localizationProvider: DependencyProvider<UpdateUserProfile>
    val themeProvider: DependencyProvider<GetUserData>
    val logProvider: DependencyProvider<LogoutUser>
    val uploadProvider: DependencyProvider<FetchAccountInteractor>
    val syncProvider: DependencyProvider<VerifyUserNameInteractor>
    val pushProvider: DependencyProvider<CheckLoginStatus>
    val listingProvider: DependencyProvider<ForceUpdateCheckUseCase>
    val mapProvider: DependencyProvider<GetForceUpdatePage>
    val deviceRemoteProvider: DependencyProvider<CheckRegisterDraft>
    val moneyApiProvider: DependencyProvider<RegisterAccountInteractor>
    val ticketApiProvider: DependencyProvider<VerifyRegisterOtpInteractor>
    val mailApiProvider: DependencyProvider<VerifyLoginOtpInteractor>
    val fileApiProvider: DependencyProvider<ResetPasswordInteractor>
    val shareProvider: DependencyProvider<VerifyUpdateAccountOtpInteractor>
    /**
     * Referral OTP use case; one of the inputs that UserDetailProvider combines into VerifyOtp.
     */
    val feedApiProvider: DependencyProvider<VerifyReferralOtpUseCase>
    /**
     * An AuthProvider, so it supplies the wallet component's OtpRepository; both the VerifyOtp and
     * the ResendOtp bindings receive it.
     */
    val firebaseProvider: AuthProvider
    /**
     * This is app.auth.interactor.VerifyOtp, distinct from the di.factories.VerifyOtp that
     * CrashReporterProvider supplies.
     */
    val accountProvider: DependencyProvider<VerifyOtp>
    val storageProvider: DependencyProvider<SendOtpUseCase>
    val cryptoProvider: DependencyProvider<SendOtpInteractor>
    /**
     * ResendOtp, assembled by ProfileProvider from six scoped interactors plus the OTP component's
     * send and verify stores.
     */
    val sessionStoreProvider: DependencyProvider<ResendOtp>
    val deepLinkProvider: DependencyProvider<GetActivatedEmailPhoneNumber>
    val permissionProvider: DependencyProvider<LogoutInteractor>
    val networkStatusProvider: DependencyProvider<ResendOtpInteractor>
    val versionProvider: DependencyProvider<GetUserProfile>
    val clockProvider: DependencyProvider<SaveUserIdAction>
    /**
     * Each getter returns whatever its field supplies; the field's type names the binding. For
     * example, getLogoutInteractor yields permissionProvider's LogoutInteractor.
     */
    override fun getLogoutInteractor(): LogoutInteractor = permissionProvider.get()
    /**
     * Hands out the scoped UserRepositoryImpl, the same instance the user-side use cases are built
     * on.
     */
    override fun getPaymentRepository(): PaymentRepository = repositoryProvider.get()
    override fun getRequestOtpInteractor(): RequestOtpInteractor = donationApiProvider.get()
    override fun getForceUpdatePage(): GetForceUpdatePage = mapProvider.get()
    override fun getPaymentGateway(): PaymentGateway = checkoutProvider.get()
    override fun getLoginWithSocialMediaInteractor(): LoginWithSocialMediaInteractor = transactionApiProvider.get()
    override fun getLocalUser(): GetLocalUser = orderProvider.get()
    override fun getRegisterInteractor(): RegisterInteractor = bankProvider.get()
    override fun getAnalyticsTracker(): AnalyticsTracker = emptyMapProvider.get()
    override fun getLoginInteractor(): LoginInteractor = paymentApiProvider.get()
    override fun getVerifyOtp(): VerifyOtp = accountProvider.get()
    override fun getPaymentMethodUseCase(): PaymentMethodUseCase = cartProvider.get()
    override fun getInitialPageUseCase(): GetInitialPageUseCase = searchProvider.get()
    override fun getResendOtpInteractor(): ResendOtpInteractor = networkStatusProvider.get()
    override fun getResetSubmitPasswordInteractor(): ResetSubmitPasswordInteractor = userDeviceProvider.get()
    override fun getUserProfile(): GetUserProfile = versionProvider.get()
    /**
     * Returns the app.user.usecase variant from donationProvider; getUserSession below returns the
     * user.usecase variant from localDataSourceProvider.
     */
    override fun getActiveSession(): app.user.usecase.GetUserSession = donationProvider.get()
    /**
     * Not backed by a provider: each call constructs a new extractor with no arguments.
     */
    override fun getSixDigitCodeExtractor(): SixDigitCodeExtractor = SixDigitCodeExtractor()
    override fun getUserSession(): GetUserSession = localDataSourceProvider.get()
    override fun getSaveUserIdAction(): SaveUserIdAction = clockProvider.get()
    override fun getUsernameValidationUseCase(): UsernameValidationUseCase = analyticsProvider.get()

    // Not scoped: a new instance is assembled on every call.
    override fun getSendDeviceData(): SendDeviceData {
        // Read into a local once, so all four checked values below come from the same core
        // component.
        val coreComponent = this.coreComponent
        // deviceDataUseCase is read as a property and, unlike the four values after it, is not
        // passed to the null check.
        val deviceDataUseCase = coreComponent.deviceDataUseCase
        val ioDispatcher = coreComponent.getIoDispatcher()
        CommonUtils.checkNonNullComponentReturn(ioDispatcher)
        // Despite the local's name this is apiProvider's scoped UserRemoteDataSourceImpl, not a
        // repository.
        val userRepository = apiProvider.get()
        val context = coreComponent.getContext()
        CommonUtils.checkNonNullComponentReturn(context)
        // lastSendDeviceDataStore is an extension on Context, so the store is resolved from the
        // context checked just above.
        val dataStore = context.lastSendDeviceDataStore
        val timeProvider = coreComponent.getTimeProvider()
        CommonUtils.checkNonNullComponentReturn(timeProvider)
        val appConfigProvider = coreComponent.getAppConfigProvider()
        CommonUtils.checkNonNullComponentReturn(appConfigProvider)
        return SendDeviceData(deviceDataUseCase, ioDispatcher, userRepository, dataStore, timeProvider, appConfigProvider)
    }

    override fun getLogoutUser(): LogoutUser = logProvider.get()
    /**
     * The same scoped instance underlies many of the auth interactors the other getters return.
     */
    override fun getAuthenticationRepository(): AuthenticationRepository = userRepositoryProvider.get()
    override fun getOtpState(): OtpState = deviceCacheProvider.get()
    override fun getLogoutUseCase(): LogoutUseCase = reportProvider.get()
    override fun getUserData(): GetUserData = themeProvider.get()
    override fun getGoogleAuthManager(): GoogleAuthManager = campaignProvider.get()
    override fun getCheckRegisterDraft(): CheckRegisterDraft = deviceRemoteProvider.get()
    override fun getSendOtpUseCase(): SendOtpUseCase = storageProvider.get()
    override fun getForceUpdateCheckUseCase(): ForceUpdateCheckUseCase = listingProvider.get()
    override fun getCheckLoginStatus(): CheckLoginStatus = pushProvider.get()
    override fun getRegisterPasswordInteractor(): RegisterPasswordInteractor = inboxProvider.get()
    override fun getUpdateProfileUseCase(): UpdateProfileUseCase = historyProvider.get()
    override fun getResendOtp(): ResendOtp = sessionStoreProvider.get()
    override fun getUpdateUserProfile(): UpdateUserProfile = localizationProvider.get()
    /**
     * Shares authProvider's instance with GetInitialPageUseCase, which was built on it.
     */
    override fun getAndSaveUserDetail(): GetAndSaveUserDetail = authProvider.get()
    override fun getValidateAuthUseCase(): ValidateAuthUseCase = paymentProvider.get()
    override fun getFacebookAuthManager(): FacebookAuthManager = emptyListProvider.get()
    override fun getChangePasswordInteractor(): ChangePasswordInteractor = profileProvider.get()
    /**
     * Reads account from the app component as a SessionStore on each get(); init stores the
     * constructor argument under its AppComponentApi supertype.
     */
    class ConfigProvider(appComponent: AppModuleComponent) : DependencyProvider<SessionStore> {
        val source: AppComponentApi
        override fun get(): SessionStore {
            val sessionStore = source.account
            CommonUtils.checkNonNullComponentReturn(sessionStore)
            return sessionStore
        }

        init {
            source = appComponent
        }
    }

    /**
     * Supplies SharedPreferences from the ServiceLocator; the cacheProvider factory in init is its
     * only user.
     */
    class PreferencesProvider(val source: ServiceLocator) : DependencyProvider<SharedPreferences> {
        override fun get(): SharedPreferences {
            val preferences = source.getPreferences()
            CommonUtils.checkNonNullComponentReturn(preferences)
            return preferences
        }
    }

    /**
     * Same pattern as ConfigProvider but reads network, giving the Retrofit that ServiceFactory
     * and UserDeviceFactory cast and call create on.
     */
    class RetrofitProvider(appComponent: AppModuleComponent) : DependencyProvider<Retrofit> {
        val source: AppComponentApi
        override fun get(): Retrofit {
            val retrofit = source.network
            CommonUtils.checkNonNullComponentReturn(retrofit)
            return retrofit
        }

        init {
            source = appComponent
        }
    }

    /**
     * Reads tokenLocalDataSource from the network component on each get().
     */
    class SessionProvider(networkComponent: NetworkComponent) : DependencyProvider<TokenLocalDataSource> {
        val source: NetworkComponent
        override fun get(): TokenLocalDataSource {
            val tokenLocalDataSource = source.tokenLocalDataSource
            CommonUtils.checkNonNullComponentReturn(tokenLocalDataSource)
            return tokenLocalDataSource
        }

        init {
            source = networkComponent
        }
    }

    class TokenStoreProvider(val source: CoreComponent) : DependencyProvider<StringResources> {
        override fun get(): StringResources {
            val stringResources = source.getStringResources()
            CommonUtils.checkNonNullComponentReturn(stringResources)
            return stringResources
        }
    }

    class HolderProvider(val source: CoreComponent) : DependencyProvider<IoDispatcher> {
        override fun get(): IoDispatcher {
            val ioDispatcher = source.getIoDispatcher()
            CommonUtils.checkNonNullComponentReturn(ioDispatcher)
            return ioDispatcher
        }
    }

    class ContextProvider(val source: CoreComponent) : DependencyProvider<Context> {
        override fun get(): Context {
            val context = source.getContext()
            CommonUtils.checkNonNullComponentReturn(context)
            return context
        }
    }

    /**
     * The five ServiceLocator DAO providers share one shape: each calls a differently named
     * ServiceLocator getter and returns the result as the DAO type in its signature, for example
     * getStreakRepository returned as HomeContentDao here.
     */
    class LocalDataDaoProvider(val source: ServiceLocator) : DependencyProvider<HomeContentDao> {
        override fun get(): HomeContentDao {
            val localDataDao = source.getStreakRepository()
            CommonUtils.checkNonNullComponentReturn(localDataDao)
            return localDataDao
        }
    }

    class DatabaseProvider(val source: ServiceLocator) : DependencyProvider<SearchKeywordDao> {
        override fun get(): SearchKeywordDao {
            val searchKeywordDao = source.getUserRepository()
            CommonUtils.checkNonNullComponentReturn(searchKeywordDao)
            return searchKeywordDao
        }
    }

    class DaoProvider(val source: ServiceLocator) : DependencyProvider<CampaignDetailDao> {
        override fun get(): CampaignDetailDao {
            val campaignDetailDao = source.getDonationRepository()
            CommonUtils.checkNonNullComponentReturn(campaignDetailDao)
            return campaignDetailDao
        }
    }

    class SettingsProvider(val source: ServiceLocator) : DependencyProvider<PrayTimeDao> {
        override fun get(): PrayTimeDao {
            val prayTimeDao = source.getCampaignRepository()
            CommonUtils.checkNonNullComponentReturn(prayTimeDao)
            return prayTimeDao
        }
    }

    class PrefsStoreProvider(val source: ServiceLocator) : DependencyProvider<QuranDao> {
        override fun get(): QuranDao {
            val quranDao = source.getWalletRepository()
            CommonUtils.checkNonNullComponentReturn(quranDao)
            return quranDao
        }
    }

    /**
     * TrackerProvider and ParserProvider differ only in the sink they read: tertiary here,
     * secondary in ParserProvider.
     */
    class TrackerProvider(val source: AnalyticsProviders) : DependencyProvider<EventSink> {
        override fun get(): EventSink {
            val eventSink = source.getTertiarySink()
            CommonUtils.checkNonNullComponentReturn(eventSink)
            return eventSink
        }
    }

    class LoggerProvider(val source: CoreComponent) : DependencyProvider<LocationSource> {
        override fun get(): LocationSource {
            val locationSource = source.getLocationSource()
            CommonUtils.checkNonNullComponentReturn(locationSource)
            return locationSource
        }
    }

    // Passes the value through without a null check.
    class DeviceProvider(val source: CoreComponent) : DependencyProvider<Any?> {
        /**
         * Typed Any?, so consumers get the value without a type check and must know its real type.
         */
        public override fun get(): Any? = source.deviceProvider
    }

    class ParserProvider(val source: AnalyticsProviders) : DependencyProvider<EventSink> {
        override fun get(): EventSink {
            val eventSink = source.getSecondarySink()
            CommonUtils.checkNonNullComponentReturn(eventSink)
            return eventSink
        }
    }

    /**
     * Supplies the core component's user id; ForceUpdateProvider is the only binding that receives
     * it.
     */
    class UserIdProvider(val source: CoreComponent) : DependencyProvider<String> {
        override fun get(): String {
            val userId = source.getUserId()
            CommonUtils.checkNonNullComponentReturn(userId)
            return userId
        }
    }

    /**
     * Reads getWalletStore from the OTP component and returns it as VerifyOtpUseCase;
     * UserDetailProvider is its only consumer.
     */
    class FirebaseProvider(val source: OtpComponent) : DependencyProvider<VerifyOtpUseCase> {
        public override fun get(): VerifyOtpUseCase {
            val verifyOtpUseCase = source.getWalletStore()
            CommonUtils.checkNonNullComponentReturn(verifyOtpUseCase)
            return verifyOtpUseCase
        }
    }

    class AuthProvider(val source: WalletComponent) : DependencyProvider<OtpRepository> {
        override fun get(): OtpRepository {
            val otpRepository = source.getOtpRepository()
            CommonUtils.checkNonNullComponentReturn(otpRepository)
            return otpRepository
        }
    }

    /**
     * getProfileStore returned as SendOtp here and getReferralStore returned as
     * di.factories.VerifyOtp in CrashReporterProvider; both go only to ProfileProvider.
     */
    class AnalyticsProvider(val source: OtpComponent) : DependencyProvider<SendOtp> {
        public override fun get(): SendOtp {
            val sendOtp = source.getProfileStore()
            CommonUtils.checkNonNullComponentReturn(sendOtp)
            return sendOtp
        }
    }

    class CrashReporterProvider(val source: OtpComponent) : DependencyProvider<di.factories.VerifyOtp> {
        override fun get(): di.factories.VerifyOtp {
            val verifyOtp = source.getReferralStore()
            CommonUtils.checkNonNullComponentReturn(verifyOtp)
            return verifyOtp
        }
    }

    /**
     * Scopes a factory: DoubleCheckProvider keeps its first result. The factories hand out
     * untyped objects, so the field the result is assigned to names the type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> scoped(factory: Provider<*>): DependencyProvider<T> =
        DoubleCheckProvider.of(DependencyProvider { factory.get() as T })

    /**
     * Fields are assigned in dependency order: a member val passed as an argument below must
     * already be assigned, since Kotlin rejects reading it earlier in init. scoped casts to an
     * erased T, so a wrong index or factory type is not caught here; it surfaces as a
     * ClassCastException where the value is first used as its declared type, such as in a getter.
     */
    init {
        this.coreComponent = coreComponent
        networkModule = databaseModule
        // Local, because only the cacheProvider factory needs the preferences.
        val preferencesProvider: PreferencesProvider = PreferencesProvider(serviceLocator)
        // ServiceFactoryProvider with index 1 yields UserCacheImpl from the preferences. The same
        // class with 0 on deviceInfoProvider yields the remote OTP config, and with 4 on
        // userRepositoryProvider a ResetPasswordInteractor.
        cacheProvider = scoped(ServiceFactoryProvider(1, preferencesProvider))
        retrofitProvider = RetrofitProvider(appComponent)
        val userServiceProvider: UserServiceProvider = UserServiceProvider(databaseModule, retrofitProvider, 0)
        val providersFactory: ProvidersFactory = ProvidersFactory(databaseModule, retrofitProvider)
        // Index 0 makes this UserDeviceFactory cast retrofitProvider's value to Retrofit and
        // create UserDeviceService on each get(); the three service factories here are not scoped
        // themselves.
        val userDeviceFactory: UserDeviceFactory = UserDeviceFactory(databaseModule, retrofitProvider, 0)
        // The DeviceRemoteDataSourceFactory alias is api.ServiceFactory, not the ServiceFactory of
        // this package that clientProvider uses.
        apiProvider = scoped(DeviceRemoteDataSourceFactory(userServiceProvider, providersFactory, userDeviceFactory, 0))
        val dataProvider: DataProvider = DataProvider(methodSignatures, 0)
        // ExploreFeatureProvider with index 0 combines the cache, the MethodSignatures-based
        // DataProvider and the remote data source into the UserRepositoryImpl.
        repositoryProvider = scoped(ExploreFeatureProvider(0, cacheProvider, dataProvider, apiProvider))
        configProvider = ConfigProvider(appComponent)
        // The same RetrofitProvider object again, so the six auth service factories below share
        // one bare provider.
        val retrofitSource: RetrofitProvider = retrofitProvider
        val registerServiceProvider: RegisterServiceProvider = RegisterServiceProvider(databaseModule, retrofitSource, 0)
        val serviceDaoProvider: ServiceDaoProvider = ServiceDaoProvider(databaseModule, retrofitSource, 0)
        val passwordServiceProvider: PasswordServiceProvider = PasswordServiceProvider(databaseModule, retrofitSource, 0)
        val updateAccountProvider: UpdateAccountProvider = UpdateAccountProvider(databaseModule, retrofitSource, 0)
        val remoteDaoProvider: RemoteDaoProvider = RemoteDaoProvider(databaseModule, retrofitSource, 0)
        // The in-package ServiceFactory; index 0 turns the Retrofit into DeleteAccountService.
        val serviceFactory: ServiceFactory = ServiceFactory(databaseModule, retrofitSource, 0)
        clientProvider = scoped(RemoteServiceProvider(registerServiceProvider, serviceDaoProvider, passwordServiceProvider, updateAccountProvider, remoteDaoProvider, serviceFactory))
        // Built from MethodSignatures like DataProvider and ModuleProvider; it feeds only
        // FeatureProviderSwitch.
        val clientProviderInstance: ClientProvider = ClientProvider(methodSignatures, 0)
        sessionProvider = SessionProvider(networkComponent)
        tokenProvider = TokenStoreProvider(coreComponent)
        // Index 0 assembles AuthenticationRepositoryImpl from the session store, remote data
        // source, ClientProvider, string resources and token data source; every auth binding below
        // depends on this field, so it must come first.
        userRepositoryProvider = scoped(FeatureProviderSwitch(0, configProvider, clientProvider, clientProviderInstance, tokenProvider, sessionProvider))
        authProvider = scoped(GetAndSaveUserDetailFactory(repositoryProvider, userRepositoryProvider, 2))
        localDataSourceProvider = scoped(CampaignMiscFactory(repositoryProvider, 1))
        contextProvider = HolderProvider(coreComponent)
        cartProvider = scoped(UseCaseFactory(repositoryProvider, contextProvider, 0))
        profileProvider = scoped(ZakatModuleProvider(userRepositoryProvider, 2))
        notificationProvider = scoped(ServiceSwitchingProvider(repositoryProvider, 2))
        donationProvider = scoped(TrackingProviderFactory(repositoryProvider, 4))
        // The only Context provider created here; it feeds campaignProvider alone.
        val contextProviderInstance: ContextProvider = ContextProvider(coreComponent)
        campaignProvider = scoped(ContextDependencyProvider(contextProviderInstance, 3))
        // These two bindings take no inputs from this component: scoped wraps the shared INSTANCE
        // factories of FacebookSignInProvider and AppleSignInProvider.
        emptyListProvider = scoped(FacebookSignInProvider.InstanceHolder.INSTANCE)
        emptyMapProvider = scoped(AppleSignInProvider.InstanceHolder.INSTANCE)
        // From here the scoped AuthenticationRepositoryImpl is the main input; the integer picks
        // which interactor each factory class returns, as the field type shows, e.g.
        // TrackingProviderFactory gives LoginInteractor with 3 but app.user.usecase.GetUserSession
        // with 4.
        donationApiProvider = scoped(RequestOtpFactory(userRepositoryProvider, 2))
        paymentApiProvider = scoped(TrackingProviderFactory(userRepositoryProvider, 3))
        transactionApiProvider = scoped(FeatureDependencyProvider(userRepositoryProvider, contextProvider, 2))
        campaignApiProvider = scoped(ContextDependencyProvider(userRepositoryProvider, 1))
        userApiProvider = scoped(UsernameValidationFactory(userRepositoryProvider, 4))
        val localDataDaoProvider: LocalDataDaoProvider = LocalDataDaoProvider(serviceLocator)
        val databaseProvider: DatabaseProvider = DatabaseProvider(serviceLocator)
        val daoProvider: DaoProvider = DaoProvider(serviceLocator)
        val settingsSource: SettingsProvider = SettingsProvider(serviceLocator)
        val prefsStoreProvider: PrefsStoreProvider = PrefsStoreProvider(serviceLocator)
        sharedPreferencesHolder = TrackerProvider(analyticsProviders)
        val loggerProvider: LoggerProvider = LoggerProvider(coreComponent)
        reportProvider = scoped(IndexedServiceProvider(userRepositoryProvider, repositoryProvider, localDataDaoProvider, databaseProvider, daoProvider, settingsSource, prefsStoreProvider, sharedPreferencesHolder, contextProvider, sessionProvider, loggerProvider, 0))
        // TrackingFactory with 4 on userRepositoryProvider gives RegisterInteractor; with 5 on
        // repositoryProvider, a few lines down, it gives GetCachedUser.
        bankProvider = scoped(TrackingFactory(userRepositoryProvider, 4))
        walletProvider = scoped(RepositoryDependencyProvider(userRepositoryProvider, 1))
        inboxProvider = scoped(CampaignServiceFactory(userRepositoryProvider, 2))
        orderProvider = scoped(LocalUserFactory(repositoryProvider, 2))
        paymentProvider = scoped(ValidateAuthFactory(repositoryProvider, userRepositoryProvider, 0))
        historyProvider = scoped(ServiceDependencyProvider(repositoryProvider, 1))
        statusProvider = scoped(TrackingFactory(repositoryProvider, 5))
        voucherProvider = scoped(RepositoryDependencyProvider(repositoryProvider, 2))
        settingsProvider = scoped(StoreDependencyProvider(userRepositoryProvider, 2))
        val moduleProvider: ModuleProvider = ModuleProvider(methodSignatures, 0)
        // ModuleProvider is built from the MethodSignatures module and used only here.
        analyticsProvider = scoped(TrackingUseCaseFactory(moduleProvider, tokenProvider, 1))
        // Must be assigned before deviceCacheProvider and the two force-update bindings that read
        // it.
        deviceInfoProvider = DeviceProvider(coreComponent)
        deviceCacheProvider = scoped(ServiceFactoryProvider(0, deviceInfoProvider))
        // The password-reset use case reads the authentication repository itself.
        checkoutProvider = scoped(PaymentGatewayFactory(0, userRepositoryProvider, analyticsProvider, tokenProvider, contextProvider, deviceCacheProvider))
        // Index 1 of AnalyticsServiceProvider yields ResetSubmitPasswordInteractor from the auth
        // repository and the dispatcher.
        userDeviceProvider = scoped(AnalyticsServiceProvider(userRepositoryProvider, contextProvider, 1))
        articleProvider = scoped(CampaignMiscFactory(userRepositoryProvider, 2))
        buttonStateProvider = scoped(ZakatModuleProvider(repositoryProvider, 3))
        // The cast only views the scoped repository provider as a plain Provider; it always holds.
        searchProvider = scoped(InitialPageFactory(userRepositoryProvider as Provider<AuthenticationRepositoryImpl>, authProvider, contextProvider))
        localizationProvider = scoped(ZakatServiceProvider(repositoryProvider, 1))
        themeProvider = scoped(CampaignServiceFactory(repositoryProvider, 1))
        logProvider = scoped(AuthSwitchingProvider(repositoryProvider, 2))
        uploadProvider = scoped(AuthSwitchingProvider(userRepositoryProvider, 3))
        syncProvider = scoped(ServiceSwitchingProvider(userRepositoryProvider, 3))
        // With TrackerProvider, gives TrackingDependency the tertiary and secondary sinks in that
        // order; pushProvider is TrackingDependency's only user.
        val parserProvider: ParserProvider = ParserProvider(analyticsProviders)
        val trackingDependency: TrackingDependency = TrackingDependency(sharedPreferencesHolder, parserProvider, 0)
        // CheckLoginStatus builds on the username-validation interactor and use case, so
        // userApiProvider and analyticsProvider must already be assigned.
        pushProvider = scoped(ZakatProviderFactory(1, userApiProvider, analyticsProvider, trackingDependency))
        val userIdProvider: UserIdProvider = UserIdProvider(coreComponent)
        // ForceUpdateCheckUseCase reads the untyped device value, the dispatcher and the user id.
        listingProvider = scoped(ForceUpdateProvider(1, deviceInfoProvider, contextProvider, userIdProvider))
        // Built from DatabaseModule and used only by the force-update page binding.
        val dependencyProvider = ForceUpdateActivityProvider(databaseModule, 0)
        mapProvider = scoped(ForceUpdatePageFactory(deviceInfoProvider, dependencyProvider, tokenProvider, 0))
        // Reuses bankProvider, so CheckRegisterDraft is built on the same scoped
        // RegisterInteractor that getRegisterInteractor returns.
        deviceRemoteProvider = scoped(CheckRegisterDraftFactory(bankProvider, contextProvider, tokenProvider))
        // These six scoped bindings, the unscoped ProviderFactory and both OTP sources are what
        // UserDetailProvider combines into VerifyOtp, so they must all precede accountProvider.
        moneyApiProvider = scoped(OtpServiceProvider(userRepositoryProvider, 2))
        ticketApiProvider = scoped(RepositoryProvider(userRepositoryProvider, 2))
        mailApiProvider = scoped(RepositoryFactory(userRepositoryProvider, 3))
        fileApiProvider = scoped(ServiceFactoryProvider(4, userRepositoryProvider))
        shareProvider = scoped(DonationSwitchingProvider(repositoryProvider, userRepositoryProvider, 1))
        feedApiProvider = scoped(ReferralUseCaseFactory(userRepositoryProvider, 0))
        // Not scoped, unlike the ProviderFactory behind clockProvider; UserDetailProvider receives
        // this bare factory with index 3.
        val providerFactory: ProviderFactory = ProviderFactory(userRepositoryProvider, 3)
        // This source reads the OTP component while firebaseProvider reads the wallet component;
        // both go to UserDetailProvider.
        val firebaseProviderSource: FirebaseProvider = FirebaseProvider(componentApi)
        firebaseProvider = AuthProvider(walletComponent)
        accountProvider = scoped(UserDetailProvider(moneyApiProvider, ticketApiProvider, mailApiProvider, fileApiProvider, shareProvider, feedApiProvider, providerFactory, tokenProvider, firebaseProviderSource, firebaseProvider))
        storageProvider = scoped(AppProviderFactory(userRepositoryProvider, 1))
        cryptoProvider = scoped(IndexedProvider(userRepositoryProvider, 0))
        val analyticsProviderSource: AnalyticsProvider = AnalyticsProvider(componentApi)
        val crashReporterProvider: CrashReporterProvider = CrashReporterProvider(componentApi)
        // Built on walletProvider, campaignApiProvider, articleProvider, syncProvider,
        // storageProvider and cryptoProvider, so this assignment must stay after all of them.
        sessionStoreProvider = scoped(ProfileProvider(walletProvider, campaignApiProvider, articleProvider, syncProvider, storageProvider, cryptoProvider, tokenProvider, analyticsProviderSource, crashReporterProvider, firebaseProvider))
        deepLinkProvider = scoped(ContextDependencyProvider(repositoryProvider, 2))
        permissionProvider = scoped(RefundUseCaseFactory(userRepositoryProvider, 1))
        networkStatusProvider = scoped(ServiceProvider(userRepositoryProvider, 3))
        versionProvider = scoped(StoreDependencyProvider(repositoryProvider, 1))
        // ProviderFactory with index 2 over the user repository gives the SaveUserIdAction that
        // getSaveUserIdAction returns.
        clockProvider = scoped(ProviderFactory(repositoryProvider, 2))
    }
}
