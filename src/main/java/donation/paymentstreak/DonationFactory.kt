package donation.paymentstreak

import android.content.Context
import app.common.resource.StringResources
import app.common.util.CommonUtils
import app.context.ContextSwitchingProvider
import app.datetime.DateFormatter
import javax.inject.Provider
import app.di10.DependencyProvider
import app.di10.DoubleCheckProvider
import app.donation.streak.MyDonationTracker
import app.tracking.AnalyticsServiceProvider
import com.alvitec.android.donation.calendar.DonationCalendarViewModel
import conversation.ConversationState
import di.providers.ConfigProvider
import di.providers.JsonConverterProvider
import di.providers.LoggerProvider
import di.providers.NetworkModule
import di.providers.OkHttpClientProvider
import di.providers.RetrofitProvider
import donation3.DonationValidator
import donation3.GetDonationCalendarUseCase
import formatting.StringFormatter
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

// Serves several bindings; the id picks which one get() builds.
class DonationFactory_Factory : DependencyProvider<Any> {
  /**
   * An id of 0 builds ValidateOnAmountChanged and 1 builds DonationCalendarViewModel. Any other id
   * builds the ElteRo graph.
   */
  private val id: Int
  /**
   * For ids 0 and 1 this is a Provider. For id 2 it is the ConversationState module. get() casts
   * it per branch.
   */
  private val dependency: Any
  private val firstProvider: Provider<*>
  private val secondProvider: Provider<*>

  /**
   * Only for ids 0 and 1. Given id 2, get() would cast the stored Provider to ConversationState
   * and throw ClassCastException.
   */
  constructor(
    firstProvider: Provider<*>,
    secondProvider: Provider<*>,
    thirdProvider: Provider<*>,
    id: Int
  ) {
    this.id = id
    this.firstProvider = firstProvider
    this.secondProvider = secondProvider
    dependency = thirdProvider
  }

  /**
   * Always id 2. The module is kept only to be type-checked in get().
   */
  constructor(
    module: ConversationState,
    provideContextProvider: Provider<Context>,
    provideBaseUrlProvider: Provider<String>
  ) {
    id = 2
    dependency = module
    firstProvider = provideContextProvider
    secondProvider = provideBaseUrlProvider
  }

  /**
   * Nothing is cached here. Each call pulls fresh values from the providers and builds a new
   * instance.
   */
  override fun `get`(): Any {
    when (id) {
      0 -> {
        val validator = firstProvider.get() as DonationValidator
        val resources = secondProvider.get() as StringResources
        val formatter = (dependency as Provider<*>).get() as StringFormatter
        return ValidateOnAmountChanged(validator, resources, formatter)
      }
      1 -> {
        val getDonationCalendar = firstProvider.get() as GetDonationCalendarUseCase
        val dateFormatter = secondProvider.get() as DateFormatter
        val tracker = (dependency as Provider<*>).get() as MyDonationTracker
        return DonationCalendarViewModel(getDonationCalendar, dateFormatter, tracker)
      }
      else -> {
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
  }
}
