package app.insurance.personalaccident

// Left out of the build (README): id 2 of ServiceProvider, another version's Zendesk support HTTP
// client (its header classes, HeaderInterceptor and ZendeskModule are not in the tree), and the
// constructor that fixes that id. Nothing in the tree builds ServiceProvider with id 2; the lines
// stand here unchanged.
import app.net.http.HttpCache
import app.net.http.HttpClient
import app.net.http.HttpClient.Builder
import app.net.interceptor.HeaderInterceptor
import app.support.network.AcceptHeader
import app.support.network.AcceptLanguageHeader
import zendesk.di.ComponentDependencies
import app.support.network.ContentTypeHeader
import app.support.network.UserAgentHeader
import app.support.network.ZendeskClientHeader
import app.support.network.ZendeskClientVersionHeader
import app.support.network.ZendeskModule
import java.io.File
import javax.inject.Provider
import app.di10.DependencyProvider

/** The constructor of [ServiceProvider] for id 2. */
  /**
   * This fixes id 2 and reorders the arguments: headerFactoryProvider becomes firstProvider,
   * cacheDirProvider secondProvider, and zendeskModule thirdProvider.
   */
  fun serviceProviderOtherConstructor(
      zendeskModule: ZendeskModule,
      headerFactoryProvider: Provider,
      cacheDirProvider: DependencyProvider
  ) = ServiceProvider(2, cacheDirProvider, zendeskModule, headerFactoryProvider)

/** The branch of [ServiceProvider.get] for id 2. */
internal fun serviceProviderOtherBranch(firstProvider: Provider<*>, secondProvider: Provider<*>, thirdProvider: Any): Any = when (2) {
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
