/*
 * Wires the process-wide dependency graph at startup and serves as the app's three routers and its
 * force-logout handler. onCreate runs a fixed sequence: analytics sinks and their component, the
 * cache component, the Room-backed cache locator, the core and ktor network cores, the Dagger
 * network component, the feature core graph, feature initializers, service registrations and the
 * deep-link component. Each step reads holders that earlier steps filled, so moving a step ahead
 * of the step that sets what it reads breaks startup. The router getters and onForceLogout use
 * lateinit fields that the same pass assigns, and applicationComponent is assembled lazily from
 * the injectors' components.
 */
package com.alvitec.android.ui

import analytics4.Analytics
import android.app.Application
import android.content.Intent
import app.auth.interactor.LogoutUseCase
import androidx.core.content.edit
import app.common.locator.ServiceLocator
import app.context.ServiceLocator as CacheServiceLocator
import app.help.network.HelpNetworkComponentHolder
import app.help.network.HelpCenterComponent
import app.help.network.HelpCenterRepositoryFactory
import androidx.room.Room
import com.alvitec.android.cache.AlvitecDatabase
import javax.inject.Provider
import app.common.router.IAnalyticsRouter
import app.common.router.IAppLinkRouter
import app.common.router.INavigationRouter
import app.main.account.deeplink.AccountDeepLinkModuleRegistry
import app.main.analytics.AnalyticsInjector
import app.main.analytics.AnalyticsModule
import app.main.analytics.DaggerAnalyticsComponent
import app.main.application.deeplink.AppDeepLinkModuleRegistry
import app.main.application.router.AnalyticsRouter
import app.main.application.router.AppLinkRouter
import app.main.application.router.NavigationRouter
import analytics2.ActivityLifecycleTracker
import analytics2.AppsFlyerAnalytics
import analytics2.CleverTapAnalytics
import analytics2.CleverTapIdProvider
import analytics2.CompositeAnalyticsTracker
import analytics2.CrashlyticsAnalytics
import analytics2.FacebookEventAnalytics
import analytics2.FeatureModuleOne
import analytics2.FeatureModuleTwo
import analytics2.FirebaseAnalyticsTracker
import analytics2.IdentityAnalytics
import app.share3.AnalyticsDelegate
import remoteconfig.FirebaseRemoteConfigProvider
import app.main.application.setup.di.DaggerIApplicationComponent
import app.main.application.setup.di.KtApplicationComponent
import app.main.auth.api.SessionApiImpl
import app.main.cache.di.CacheInjector
import app.main.cache.di.CacheModule
import app.main.cache.di.DaggerCacheComponent
import app.main.campaign.deeplink.CampaignDeepLinkModuleRegistry
import app.main.checkout.deeplink.CheckoutDeepLinkModuleRegistry
import app.main.core.config.ApplicationConfig
import app.main.core.di.CoreInjector
import app.main.core.di.DaggerCoreComponent
import app.core.CoreComponentHolder as NetworkCoreHolder
import app.core.NetworkComponent
import app.main.deeplink.DaggerIDeepLinkComponent
import app.main.deeplink.DeepLinkDelegate
import app.main.deeplink.DeepLinkInjector
import app.main.donation.di.DonationComponentProvider
import app.main.explore.deeplink.ExploreDeepLinkModuleRegistry
import app.main.fundraising.deeplink.FundraisingDeepLinkModuleRegistry
import app.main.home.deeplink.HomeDeepLinkModuleRegistry
import app.main.identity.IdentityApi
import app.main.identity.IdentityApiProvider
import app.main.inbox.deeplink.InboxDeepLinkModuleRegistry
import app.main.indexing.logger.FirebaseUserActionLogger
import app.main.indexing.logger.UserActionLoggerProvider
import app.main.modules.FeatureDeepLinkRegistries
import app.main.modules.FeatureInitializers
import app.main.network.DaggerINetworkComponent
import app.main.network.ForceLogoutListener
import app.di.module.NetworkDebugConfig
import app.di.module.AppComponentApi
import app.component.NetworkComponentHolder
import app.di.module.ServiceConfig
import app.main.network.NetworkInjector
import app.network.ApiClientHolder
import wallet.api.WalletApiComponentHolder
import app.main.network.NetworkModule
import app.main.notification.di.NotificationComponentProvider
import app.main.onboarding.di.KbpOnboardingServiceInjector
import app.main.profile.api.IdentityApiImpl
import app.main.reward.RewardDeepLinkModuleRegistry
import app.main.search.SearchDeepLinkModuleRegistry
import app.main.session.SessionApi
import app.main.session.SessionApiProvider
import app.di2.ComponentLocator
import app.session.SessionApiHolder
import verification.VerificationIntentFactory
import app.main.settings.deeplink.SettingsDeepLinkModuleRegistry
import app.main.tawasul.deeplink.TawasulDeepLinkModuleRegistry
import app.main.user.di.UserComponentProvider
import app.main.wallet.di.WalletComponentProvider
import app.main.zakat.deeplink.ZakatDeepLinkModuleRegistry
import app.media.di.MediaComponentProvider
import app.payment.di.PaymentComponentProvider
import app.shared.di.SharedComponentProvider
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.analytics
import com.google.firebase.appindexing.FirebaseUserActions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import prefs.PreferencesHolder
import preferences.AppSettingsSource
import widget.WidgetUpdater
import app.core.di.CoreComponentHolder
import app.di5.AppDependencies
import app.di5.CoreComponentImpl
import app.share3.ShareNavigator
import com.alvitec.android.ui.widget.worker.WidgetUpdaterImpl
import kotlinx.coroutines.Dispatchers
import reminder.PrayerReminderServiceProviderImpl
import remoteconfig.ProductConfigProvider

class AlvitecApplication : Application(),
                            INavigationRouter,
                            IAppLinkRouter,
                            IAnalyticsRouter,
                            ForceLogoutListener {

    /**
     * Fan-out tracker over the CleverTap, Firebase and AppsFlyer sinks; it is set early in
     * onCreate and read by NetworkModule, AnalyticsRouter and applicationComponent.
     */
    lateinit var analyticsProviderHolder: CompositeAnalyticsTracker
    /**
     * Set near the end of onCreate and passed to AppLinkRouter.
     */
    lateinit var networkDebugConfig: NetworkDebugConfig
    /**
     * This field and sessionNavigator are filled from graphs that onCreate builds; onForceLogout
     * reads both, so a force logout before they are assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logoutUseCase: LogoutUseCase
    lateinit var sessionNavigator: VerificationIntentFactory
    lateinit var analyticsTracker: Analytics.AnalyticsTracker
    lateinit var widgetUpdater: WidgetUpdater

    /**
     * These three routers are assigned only at the end of onCreate; the getters below return them,
     * so a call before then throws UninitializedPropertyAccessException.
     */
    lateinit var iNavigationRouter: INavigationRouter

    lateinit var iAppLinkRouter: IAppLinkRouter

    lateinit var iAnalyticsRouter: IAnalyticsRouter

    /**
     * Built on first access rather than at construction, because analyticsProviderHolder and the
     * injector components it reads are only set in onCreate. The default synchronized lazy builds
     * the component once, even when several threads read it first at the same time.
     */
    val applicationComponent: KtApplicationComponent by lazy {
        DaggerIApplicationComponent.builder()
            .coreComponent(CoreInjector.coreComponent)
            .iNetworkComponent(NetworkInjector.networkComponent)
            .analyticsProvider(analyticsProviderHolder)
            .analyticsComponent(AnalyticsInjector.analyticsComponent)
            .iDeepLinkComponent(DeepLinkInjector.deepLinkComponent)
            .userComponent(UserComponentProvider.get())
            .paymentComponent(PaymentComponentProvider.component)
            .donationComponent(DonationComponentProvider.get())
            .kbpOnboardingServiceComponent(KbpOnboardingServiceInjector.kbpOnboardingServiceComponent)
            .identityApi(IdentityApiProvider.get())
            .walletComponent(WalletComponentProvider.get())
            .notificationComponent(NotificationComponentProvider.get())
            .sharedComponent(SharedComponentProvider.get())
            .sessionApi(SessionApiProvider.get())
            .mediaComponent(MediaComponentProvider.get())
            .build()
    }

    override fun appLinkRouter(): IAppLinkRouter {
        return iAppLinkRouter
    }

    /**
     * This application is handed to NetworkModule as sessionHandler. The url is stored as a
     * Crashlytics custom key next to a log line, so a later crash report carries the request that
     * forced the logout.
     */
    override fun onForceLogout(url: String) {
        // report logout to Crashlytics
        FirebaseCrashlytics.getInstance().apply {
            log("On force logout")
            setCustomKey("url_which_caused_force_logout", url)
        }

        // The logout runs in a coroutine, so the caller isn't blocked. Because execute suspends
        // until the logout finishes, the main intent is started only after the logout has
        // completed.
        GlobalScope.launch {
            logoutUseCase.execute(Unit)

            // NEW_TASK is required to start an activity from an Application context. Together with
            // CLEAR_TASK, the activities in the existing task are finished, so the main screen is
            // left alone on the back stack.
            startActivity(
                sessionNavigator.createMainIntent(this@AlvitecApplication)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override fun analyticsRouter(): IAnalyticsRouter {
        return iAnalyticsRouter
    }

    override fun navigationRouter(): INavigationRouter {
        return iNavigationRouter
    }

    override fun onCreate() {
        ActivityLifecycleCallback.register(this)

        // getDefaultInstance may return null; CleverTapAnalytics and IdentityAnalytics take the
        // value as it is, while the product-config step further down stops startup through
        // checkNotNull if it is null.
        val cleverTapApi = CleverTapAPI.getDefaultInstance(this)

        val crashlytics = FirebaseCrashlytics.getInstance()
        val analytics = Firebase.analytics

        val appsflyer = AppsFlyerLib.getInstance()

        val cleverTap = CleverTapAnalytics(cleverTapApi)
        val firebase = FirebaseAnalyticsTracker(analytics, crashlytics)
        val firebaseCrashlyticsManager = CrashlyticsAnalytics(crashlytics)
        val appsflyerAnalytics = AppsFlyerAnalytics(
                this,
                appsflyer
        )
        val facebook = FacebookEventAnalytics(AppEventsLogger.newLogger(this))

        // Only these three sinks receive composite events; the Crashlytics manager and the
        // Facebook event wrapper reach the rest of the app only through AnalyticsModule.
        val analyticsProvider = CompositeAnalyticsTracker(
                cleverTap,
                firebase,
                appsflyerAnalytics
        )
        // Stored before NetworkModule and applicationComponent read it.
        this.analyticsProviderHolder = analyticsProvider

        val userPropertiesManager = IdentityAnalytics(cleverTapApi, appsflyer, analytics, crashlytics)

        val appsflyerParameters = FeatureModuleTwo()
        val cleverTapEvents = CleverTapIdProvider(this)
        val appsflyerEvents = FeatureModuleOne()
        // Filled at this point because CoreComponentHolder later takes its primarySink and
        // applicationComponent reads it.
        AnalyticsInjector.analyticsComponent = DaggerAnalyticsComponent.builder()
            .analyticsModule(
                AnalyticsModule(
                    cleverTapAnalytics = cleverTap,
                    firebaseAnalytics = firebase,
                    firebaseCrashlyticsManager = firebaseCrashlyticsManager,
                    appsFlyerAnalytics = appsflyerAnalytics,
                    appsFlyerEventType = appsflyerEvents,
                    appsFlyerParameterName = appsflyerParameters,
                    cleverTapParameter = cleverTapEvents,
                    facebookEventAnalytics = facebook,
                    userProfileManager = userPropertiesManager,
                    analyticsRouter = AnalyticsDelegate(analyticsProvider),
                    context = this
                )
            )
            .build()

        // Created before anything calls sharedPreferences(): the help-network preferences
        // provider, the core preferences and NetworkModule all read it.
        CacheInjector.cacheComponent = DaggerCacheComponent.builder()
            .cacheModule(CacheModule(applicationContext = this))
            .build()

        // The cache graph that the feature components read: the app database's DAOs and the cache
        // preferences.
        val database = Room.databaseBuilder(this, AlvitecDatabase::class.java, "alvitec.db").build()
        // Each Provider runs its lambda on every get(), so consumers ask the single shared
        // database for the DAO at that moment rather than receiving one built here.
        HelpNetworkComponentHolder.cacheComponent = CacheServiceLocator().apply {
            this.database = Provider { database }
            // Reads CacheInjector only when get() runs, so it depends on the cache component
            // assignment above having happened before any consumer calls it.
            preferencesProvider = Provider { CacheInjector.cacheComponent.sharedPreferences() }
            authRepositoryProvider = Provider { database.cacheBankDao() }
            tokenRepositoryProvider = Provider { database.blockedMimezoDao() }
            historyRepositoryProvider = Provider { database.bankDao() }
            streakRepositoryProvider = Provider { database.localDataDao() }
            userRepositoryProvider = Provider { database.searchKeywordDao() }
            campaignRepositoryProvider = Provider { database.prayTimeDao() }
            walletRepositoryProvider = Provider { database.quranDao() }
            donationRepositoryProvider = Provider { database.cacheCampaignDetailDao() }
        }

        // The one remoteConfigProvider feeds both DaggerCoreComponent and AppDependencies, so both
        // graphs read the same remote config.
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val remoteConfigProvider = FirebaseRemoteConfigProvider(remoteConfig)
        val corePreferences = CacheInjector.cacheComponent.sharedPreferences()
        // The user cache writes these preferences; screens read the user id from them through the holder.
        PreferencesHolder.sharedPreferences = corePreferences
        // Must come before NetworkComponent, NetworkModule and AppDependencies, which all take
        // appVersion() from this component.
        CoreInjector.coreComponent = DaggerCoreComponent.builder()
            .applicationContext(this)
            .remoteConfigProvider(remoteConfigProvider)
            .sharedPreferences(corePreferences)
            .build()

        // The ktor network core that the user and account graphs read: the API client and its
        // token-refresh client over OkHttp, with the server settings and token in the core preferences.
        NetworkCoreHolder.coreComponent = NetworkComponent(
            OkHttp.create(),
            OkHttp.create(),
            CoreInjector.coreComponent.appVersion(),
            AppSettingsSource(corePreferences)
        )
        // This holder and the one below reuse the network core's API client, token store and
        // settings, so their requests carry the same token and server settings as the user and
        // account graphs.
        WalletApiComponentHolder.walletComponent = NetworkCoreHolder.coreComponent.let {
            ApiClientHolder(it.apiClient.httpClient, it.tokenLocalDataSource, it.networkSettings)
        }
        // The all-doa page's mimezo source, over the same API client, token store and server settings.
        HelpCenterComponent.mimezoComponent = NetworkCoreHolder.coreComponent.let {
            HelpCenterRepositoryFactory(it.apiClient.httpClient, it.tokenLocalDataSource, it.networkSettings)
        }

        // Passing this as sessionHandler is what connects the network layer to onForceLogout.
        NetworkInjector.networkComponent = DaggerINetworkComponent.builder()
            .networkModule(
                NetworkModule(
                    analytics = analyticsProviderHolder,
                    sharedPreferences = CacheInjector.cacheComponent.sharedPreferences(),
                    sessionHandler = this,
                    context = this,
                    version = CoreInjector.coreComponent.appVersion()
                )
            )
            .build()
        // The cast throws ClassCastException at startup if the generated component does not
        // implement AppComponentApi.
        NetworkComponentHolder.networkComponent = NetworkInjector.networkComponent as AppComponentApi
        // The core graph that the feature components read: the AppDependencies module over the two
        // remote configs, the core preferences and this context, with the analytics graph's primary sink.
        CoreComponentHolder.coreComponent = CoreComponentImpl(
            AppDependencies(
                ProductConfigProvider(checkNotNull(cleverTapApi).productConfig()),
                remoteConfigProvider,
                corePreferences,
                this,
                Dispatchers.IO,
                ShareNavigator(),
                CoreInjector.coreComponent.appVersion(),
                WidgetUpdaterImpl(this),
                PrayerReminderServiceProviderImpl()
            ),
            AnalyticsInjector.analyticsComponent.primarySink
        )

        // Runs after every holder above is set. Initializers run once each, in the order of the
        // list.
        for (initializer in FeatureInitializers.initializers) {
            initializer.initialize()
        }

        // Keyed by interface class, so lookups for SessionApi or IdentityApi return these
        // implementations.
        ServiceLocator.services.put(SessionApi::class.java, SessionApiImpl())
        ServiceLocator.services.put(IdentityApi::class.java, IdentityApiImpl())
        // What onForceLogout uses: the user graph's logout and the session's login page.
        logoutUseCase = ComponentLocator.getComponent().getLogoutUseCase()
        // The navigator whose createMainIntent onForceLogout starts after a logout.
        sessionNavigator = SessionApiHolder.sessionApi.state

        // The thirteen fixed registries come first and the feature registries are spread in after
        // them, so the delegate receives one flat vararg list.
        val deepLinkDelegate = DeepLinkDelegate(
                AppDeepLinkModuleRegistry(),
                RewardDeepLinkModuleRegistry(),
                CampaignDeepLinkModuleRegistry(),
                ZakatDeepLinkModuleRegistry(),
                SettingsDeepLinkModuleRegistry(),
                SearchDeepLinkModuleRegistry(),
                CheckoutDeepLinkModuleRegistry(),
                AccountDeepLinkModuleRegistry(),
                HomeDeepLinkModuleRegistry(),
                FundraisingDeepLinkModuleRegistry(),
                TawasulDeepLinkModuleRegistry(),
                ExploreDeepLinkModuleRegistry(),
                InboxDeepLinkModuleRegistry(),
                *FeatureDeepLinkRegistries.registries.toTypedArray()
        )
        // The same delegate instance goes to this Dagger component and, further down, to
        // AppLinkRouter.
        DeepLinkInjector.deepLinkComponent = DaggerIDeepLinkComponent.builder()
            .deepLinkDelegate(deepLinkDelegate)
            .build()

        // Sets the holder's logger to one backed by the FirebaseUserActions instance.
        UserActionLoggerProvider.userActionLogger = FirebaseUserActionLogger(FirebaseUserActions.getInstance())

        // The release build's network debug settings, which the AppLinkRouter below takes.
        networkDebugConfig = ServiceConfig()

        // Reached only after all the holders above are filled; the base Application onCreate runs
        // here rather than at the start of the method.
        super.onCreate()

        // Registered after super.onCreate, so the tracker sees activities created from this point
        // on.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))

        iNavigationRouter = NavigationRouter()
        iAppLinkRouter = AppLinkRouter(deepLinkDelegate, networkDebugConfig)
        // AnalyticsRouter sends through the same composite tracker that NetworkModule was given.
        iAnalyticsRouter = AnalyticsRouter(analyticsProviderHolder)

        // Same source of preferences as the earlier sharedPreferences() calls, now also exposed
        // through ApplicationConfig.
        val preferences = CacheInjector.cacheComponent.sharedPreferences()
        ApplicationConfig.sharedPreferences = preferences
        // The KTX edit defaults to apply(), so in-memory reads see KEY_APPLICATION_ID at once
        // while the disk write may finish after onCreate returns.
        preferences.edit {
            putString("KEY_APPLICATION_ID", "com.alvitec.android")
        }
    }

    companion object {
        /** Read by AppsFlyerUserIdBridge before it passes a user id on. */
        @JvmField
        var stateFlag: Int = 0
    }
}
