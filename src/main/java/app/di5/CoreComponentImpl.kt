/*
 * Backs CoreComponent over the module. Most getters come in pairs, or larger groups, that return
 * the same value. The lazy fields build one instance per component, which the paired getters
 * share. Several other getters build a new object on each call. Every store that a getter passes
 * on is the module's Firebase remote config, read from the module on each call; the one exception
 * is getDataSource. Three getters always throw.
 */
package app.di5

import analytics4.EventSink
import android.content.Context
import app.clock2.TimeProvider
import app.clock2.TimeProviderImpl
import app.common.callback.ActionSource
import app.common.callback.NativeDisplayManager
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.component.NetworkComponentHolder
import app.config.FeatureConfig
import app.darkmode.DarkModeSettingRepository
import app.darkmode.TransferController
import app.datetime.DateFormatter
import app.datetime.DateTextFormatter
import app.device.UserCacheImpl
import app.device.info.ByteSizeFormatter
import app.device.info.DeviceDataUseCase
import app.di.module.ServiceConfig
import app.donation.core.AppConfig
import app.donation.core.DeviceLocaleProvider
import app.location.LocationManagerImpl
import app.location.LocationSource
import app.logging.LogSink
import app.network.endpoint.EndpointUrlResolver
import app.network.endpoint.StringNormalizer
import app.payment.local.PaymentLocalSource
import app.resource.AndroidResourceProvider
import app.reminder.ServiceToggler
import app.resource.ResultCallback
import app.ui.wrapper.AppConfigProvider
import app.ui.wrapper.ComposeWrapperHolder
import cache.CacheStore
import formatting.LocaleNumberFormatter
import formatting.StringFormatter
import navigation3.ScreenNavigator
import preferences.AppSettingsSource
import remoteconfig.FirebaseRemoteConfigProvider
import retrofit2.Retrofit
import widget.WidgetUpdater

/**
 * The core graph that the Application builds from its [AppDependencies] module and the analytics
 * graph's primary sink. Each object is made once, on first use; the remote config stands behind
 * every getter that hands a store on to a factory.
 */
class CoreComponentImpl(
    private val module: AppDependencies,
    private val eventSink: EventSink,
) : CoreComponent {
    /**
     * by lazy is synchronized by default, so concurrent first reads still build a single instance.
     */
    private val timeProviderValue: TimeProvider by lazy { TimeProviderImpl() }
    private val stringResourcesValue: StringResources by lazy { AndroidResourceProvider(module.context) }
    private val appConfigValue: AppConfig by lazy { DeviceLocaleProvider() }
    /**
     * The first read also forces appConfigValue, so the number formatter and the date formatter
     * share one AppConfig.
     */
    private val stringFormatterValue: StringFormatter by lazy { LocaleNumberFormatter(appConfigValue) }
    private val dateFormatterValue: DateFormatter by lazy {
        // Building the date formatter forces the app config, string resources and time provider
        // first, in that order.
        DateTextFormatter(appConfigValue, stringResourcesValue, timeProviderValue)
    }
    private val locationSourceValue: LocationSource by lazy {
        LocationManagerImpl(module.context, module.ioDispatcher, module.sharedPreferences)
    }
    private val deviceDataUseCaseValue by lazy {
        DeviceDataUseCase(module.appVersion, module.context, appConfigValue, ByteSizeFormatter())
    }
    private val transferControllerValue: TransferController by lazy {
        // DarkModeSettingRepository takes the Firebase provider by its concrete type, so the
        // module's value is cast down to it on the first read.
        DarkModeSettingRepository(module.sharedPreferences, module.firebaseRemoteConfigProvider as FirebaseRemoteConfigProvider)
    }
    /**
     * This is a ServiceConfig of its own, separate from the one the network graph keeps in its
     * config provider.
     */
    private val navigatorValue: StringNormalizer by lazy { EndpointUrlResolver(ServiceConfig()) }
    private val userCache by lazy { UserCacheImpl(module.sharedPreferences) }
    /**
     * A getter, not lazy: every alias below returns whatever the module holds at call time.
     */
    private val remoteConfigValue: ValueStore get() = module.firebaseRemoteConfigProvider

    override fun getContext(): Context = module.context
    override fun getState(): Context = module.context
    /**
     * The dispatcher is the module's, not cached here.
     */
    override fun getIoDispatcher() = module.ioDispatcher
    override fun ioDispatcher() = module.ioDispatcher
    override fun getTimeProvider() = timeProviderValue
    override fun timeProvider() = timeProviderValue
    override fun getStringResources() = stringResourcesValue
    override fun stringResources() = stringResourcesValue
    override fun getStringFormatter() = stringFormatterValue
    override fun stringFormatter() = stringFormatterValue
    override fun getDateFormatter() = dateFormatterValue
    override fun dateFormatter() = dateFormatterValue
    override fun getAppConfig() = appConfigValue
    override fun appConfig() = appConfigValue
    /**
     * A new ComposeWrapperHolder is returned on each call.
     */
    override fun getAppConfigProvider(): AppConfigProvider = ComposeWrapperHolder()
    override fun getValueStore() = remoteConfigValue
    override fun valueStore() = remoteConfigValue
    override fun remoteConfig() = remoteConfigValue
    override fun remoteConfigProvider() = remoteConfigValue
    override fun getRemoteConfigProvider() = remoteConfigValue
    override fun getLocationSource() = locationSourceValue
    override fun locationSource() = locationSourceValue
    override fun getWidgetUpdater(): WidgetUpdater = module.widgetUpdater
    override fun provideToastUtils(): WidgetUpdater = module.widgetUpdater
    override fun getDeviceDataUseCase() = deviceDataUseCaseValue
    override fun getDeviceProvider() = remoteConfigValue
    override fun deviceInfo() = remoteConfigValue
    /** The running app's version: its one caller, the force-update check, compares it to the mandatory one. */
    override fun getUserId(): String = module.appVersion
    /**
     * The user cache is read on every call; a missing full name gives "".
     */
    override fun getUserName(): String = userCache.getUserDetail().fullName.orEmpty()

    override fun getSession() = remoteConfigValue

    /** No consumer in the tree says what the session manager is; the one caller is left out. */
    override fun sessionManager(): Any = throw UnsupportedOperationException("sessionManager")
    /**
     * The sink given to the constructor, returned as is.
     */
    override fun eventSink() = eventSink
    override fun getAnalytics() = remoteConfigValue
    /**
     * A new anonymous LogSink is returned on each call, with every member left to the interface's
     * defaults.
     */
    override fun getLogSink(): LogSink = object : LogSink {}
    /**
     * A new ServiceToggler is built on each call over the application context.
     */
    override fun getResultCallback(): ResultCallback = ServiceToggler(module.context)
    override fun getScreenNavigator(): ScreenNavigator = module.navigationRouter
    override fun getTransferController() = transferControllerValue
    override fun featureConfig(): FeatureConfig = object : FeatureConfig {}
    /**
     * A new AppSettingsSource is built on each call, each over the same SharedPreferences.
     */
    override fun settings() = AppSettingsSource(module.sharedPreferences)
    /** The payment graph reads this store as the CleverTap config's ValueStore (PaymentConfig): the remote config. */
    override fun getCacheStore(): CacheStore = object : CacheStore, ValueStore by remoteConfigValue {}
    override fun getPaymentLocalSource(): PaymentLocalSource = object : PaymentLocalSource {}
    override fun getSessionHolder() = remoteConfigValue
    override fun getKeyValueStore() = remoteConfigValue

    /** Read only by a provider that no component constructs. */
    override fun getCache(): Any = throw UnsupportedOperationException("getCache")
    override fun getClock() = remoteConfigValue
    /**
     * This returns the same Firebase provider as remoteConfigValue.
     */
    override fun getConfig() = module.firebaseRemoteConfigProvider
    /**
     * The only store getter backed by the CleverTap remote config rather than the Firebase one.
     */
    override fun getDataSource() = module.cleverTapRemoteConfigProvider

    /** Read only by a provider that no component constructs. */
    override fun getBridge(): Any = throw UnsupportedOperationException("getBridge")
    override fun getStorage() = remoteConfigValue
    /**
     * Asks the network component holder on every call; no Retrofit is kept here.
     */
    override fun getNetwork(): Retrofit = NetworkComponentHolder.networkComponent.getNetwork()
    override fun getNavigator() = navigatorValue
    /**
     * A new NativeDisplayManager is built on each call.
     */
    override fun actionSource(): ActionSource = NativeDisplayManager(module.context)
}
