package app.insurance.personalaccident

import analytics4.EventSink
import app.datetime.DateFormatter
import app.di10.DependencyProvider
import evsaza.analytics.EvsaZaAnalytics
import app.donation.core.AppConfig
import javax.inject.Provider
import app.net.http.HttpCache
import app.net.http.HttpClient
import app.net.http.HttpClient.Builder
import app.net.interceptor.HeaderInterceptor
import app.user.repository.PaymentRepository
import app.support.network.AcceptHeader
import app.support.network.AcceptLanguageHeader
import zendesk.di.ComponentDependencies
import app.support.network.ContentTypeHeader
import app.support.network.UserAgentHeader
import app.support.network.ZendeskClientHeader
import app.support.network.ZendeskClientVersionHeader
import app.support.network.ZendeskModule
import java.io.File

/**
 * providerId picks what get() builds: 0 gives ValidateTextField, 1 gives EvsaZaAnalytics,
 * and any other value gives an HttpClient. Each call builds a new instance.
 */
class ServiceProvider(
    private val providerId: Int,
    private val secondProvider: Provider,
    private val thirdProvider: Any,
    private val firstProvider: Provider,
) : DependencyProvider {

  /**
   * This fixes id 2 and reorders the arguments: headerFactoryProvider becomes firstProvider,
   * cacheDirProvider secondProvider, and zendeskModule thirdProvider.
   */
  constructor(
      zendeskModule: ZendeskModule,
      headerFactoryProvider: Provider,
      cacheDirProvider: DependencyProvider
  ) : this(2, cacheDirProvider, zendeskModule, headerFactoryProvider)

  // providerId selects which dependency get() builds
  override fun `get`(): Any = when(providerId) {
    // Each provider must yield the cast type in this order, or get() throws ClassCastException.
    0 -> {
      val output1: InsuranceLabelResources = firstProvider.`get`() as
          InsuranceLabelResources
      val output2: DateFormatter = secondProvider.`get`() as DateFormatter
      // thirdProvider is typed Any because id 2 uses it directly as ZendeskModule, while ids 0 and
      // 1 cast it to Provider.
      val output3: AppConfig = (thirdProvider as Provider<*>).`get`() as AppConfig
      ValidateTextField(output1, output2, output3)
    }
    1 -> {
      val output1: EventSink = firstProvider.`get`() as EventSink
      val output2: EventSink = secondProvider.`get`() as EventSink
      val output3: PaymentRepository = (thirdProvider as Provider<*>).`get`() as
          PaymentRepository
      EvsaZaAnalytics(output1, output2, output3)
    }
    else -> {
      // HTTP client with the support headers and a disk cache
      val output1: ComponentDependencies = firstProvider.`get`() as ComponentDependencies
      val output2: File = secondProvider.`get`() as File
      val output3: ZendeskModule = thirdProvider as ZendeskModule
      val builder: Builder = Builder()
      // Headers that take output1 read from the ComponentDependencies supplied by firstProvider.
      val mutableSet: Set<Pair<String, Any>> = setOf(
        kotlin.Pair("Accept", AcceptHeader()),
        kotlin.Pair("Content-Type", ContentTypeHeader()),
        kotlin.Pair("Accept-Language", AcceptLanguageHeader(output1)),
        kotlin.Pair("User-Agent", UserAgentHeader(output1)),
        kotlin.Pair("X-Zendesk-Client", ZendeskClientHeader()),
        kotlin.Pair("X-Zendesk-Client-Version", ZendeskClientVersionHeader(output1)))
      builder.addInterceptor(HeaderInterceptor(mutableSet)).addInterceptor(output1.getStorage()).cache = HttpCache(output2)
      HttpClient(builder)
    }
  }
}
