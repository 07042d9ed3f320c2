package di.providers

import app.net.http.HttpClient
import app.network.adapter.EvsaZaItem
import retrofit2.Converter
import app.di10.DependencyProvider
import javax.inject.Provider

public class RetrofitProvider(
    val module: AlleLorViewModel,
    val baseUrlProvider: Provider<String>,
    val okHttpClientProvider: Provider<HttpClient>,
    converterFactoryProvider: DependencyProvider
) : DependencyProvider {
    val converterFactoryProvider: Provider<Converter.Factory> =
        converterFactoryProvider as Provider<Converter.Factory>

  /**
   * Each call builds a new instance from the current base URL, client and converter factory.
   */
  override fun get(): Any {
    val baseUrl = baseUrlProvider.get()
    val okHttpClient = okHttpClientProvider.get()
    val converterFactory = converterFactoryProvider.get()
    val builder = EvsaZaItem.Builder()
    builder.baseUrl(baseUrl)
    builder.client(okHttpClient)
    // Only one converter factory is registered, so every body goes through it.
    builder.addConverterFactory(converterFactory)
    return builder.build()
  }
}
