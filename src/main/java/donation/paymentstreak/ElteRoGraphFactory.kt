package donation.paymentstreak

import android.content.Context
import app.common.util.CommonUtils
import app.context.ContextSwitchingProvider
import javax.inject.Provider
import app.di10.DependencyProvider
import app.di10.DoubleCheckProvider
import app.tracking.AnalyticsServiceProvider
import conversation.ConversationState
import di.providers.ConfigProvider
import di.providers.JsonConverterProvider
import di.providers.LoggerProvider
import di.providers.NetworkModule
import di.providers.OkHttpClientProvider
import di.providers.RetrofitProvider
import eltero.ElteRo
import eltero.callback.CallbackDispatcher
import eltero.callback.CallbackRegistry
import eltero.config.ConfigModule
import eltero.dependencies.ElteRoDependencies
import eltero.inject.InstanceProvider
import eltero.module.ElteRoModule
import eltero.settings.ApiSettings
import eltero.tracking.TrackingModule
import network.context.NetworkContextProvider
import network.factory.NetworkContextFactory

/**
 * The ElteRo (help-centre SDK) graph that DonationFactory_Factory built for id 2, moved here from
 * it whole. Nothing in the tree creates it; it needs the SDK's eltero.* classes and
 * conversation.ConversationState, which the tree does not hold, so it stays out of the build
 * (README) until their stand-ins exist.
 */
class ElteRoGraphFactory(
  private val dependency: Any,
  private val firstProvider: Provider<*>,
  private val secondProvider: Provider<*>
) : DependencyProvider<Any> {
  /**
   * Always id 2. The module is kept only to be type-checked in get().
   */
  constructor(
    module: ConversationState,
    provideContextProvider: Provider<Context>,
    provideBaseUrlProvider: Provider<String>
  ) : this(module as Any, provideContextProvider, provideBaseUrlProvider)

  override fun `get`(): Any {
    // The whole graph below is local, so DoubleCheckProvider sharing holds only within one
    // get() call.
    val context = firstProvider.get() as Context
    val baseUrl = secondProvider.get() as String
    // Fails fast when the module is missing.
    dependency as ConversationState
    val settings = ApiSettings(baseUrl)
    val callbackRegistry = CallbackRegistry()
    val networkModule = NetworkModule()
    val trackingModule = TrackingModule()
    val configModule = ConfigModule()
    val settingsInstance = InstanceProvider.of(settings)
    // Each DoubleCheckProvider makes its value once, so every consumer in this call shares the
    // same config, logger and client.
    val configProvider = DoubleCheckProvider.provider(ConfigProvider(configModule, settingsInstance, 0))
    val loggerProvider = DoubleCheckProvider.provider(LoggerProvider(networkModule, 0))
    // The same context instance feeds both ContextSwitchingProvider and
    // NetworkContextProvider.
    val contextInstance = InstanceProvider.of(context)
    val contextProvider = ContextSwitchingProvider(contextInstance, 2)
    val contextFactoryProvider = DoubleCheckProvider.provider(NetworkContextFactory(networkModule, contextProvider))
    val networkContextProvider = DoubleCheckProvider.provider(NetworkContextProvider(networkModule, contextInstance))
    val okHttpClientProvider = DoubleCheckProvider.provider(
      OkHttpClientProvider(networkModule, loggerProvider, contextFactoryProvider, networkContextProvider)
    )
    val jsonConverterProvider = DoubleCheckProvider.provider(JsonConverterProvider(networkModule))
    // Built after config, OkHttp and JSON providers because it takes all three. Analytics in
    // turn needs this.
    val retrofitProvider = DoubleCheckProvider.provider(
      RetrofitProvider(networkModule, configProvider, okHttpClientProvider, jsonConverterProvider)
    )
    val analyticsServiceProvider = DoubleCheckProvider.provider(AnalyticsServiceProvider(trackingModule, retrofitProvider))
    val callbackDispatcher = CallbackDispatcher(callbackRegistry, 0)
    val elteRoDependencies = ElteRoDependencies(analyticsServiceProvider, callbackDispatcher)
    // The wrapping provider is dropped after this get(), so the next call creates another
    // ElteRo.
    val elteRo = DoubleCheckProvider.provider(ElteRoModule(2, settingsInstance, elteRoDependencies)).get() as ElteRo
    CommonUtils.requireNonNull(elteRo)
    return elteRo
  }
}
