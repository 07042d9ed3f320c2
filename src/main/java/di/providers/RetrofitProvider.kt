/*
 * Assembles a Retrofit instance from an injected base URL, HTTP client and converter factory. Each
 * get() call builds a new instance rather than reusing one.
 */
package di.providers

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.Converter
import app.di10.DependencyProvider
import javax.inject.Provider

public class RetrofitProvider(
    val module: NetworkModule,
    val baseUrlProvider: Provider<String>,
    val okHttpClientProvider: Provider<OkHttpClient>,
    converterFactoryProvider: DependencyProvider<*>
) : DependencyProvider<Any> {
    val converterFactoryProvider: Provider<Converter.Factory> =
        converterFactoryProvider as Provider<Converter.Factory>

  override fun get(): Any {
    val baseUrl = baseUrlProvider.get()
    val okHttpClient = okHttpClientProvider.get()
    val converterFactory = converterFactoryProvider.get()
    val builder = Retrofit.Builder()
    // Retrofit rejects a base URL it cannot parse, so a bad value fails here.
    builder.baseUrl(baseUrl)
    builder.client(okHttpClient)
    // Only this converter factory is registered.
    builder.addConverterFactory(converterFactory)
    return builder.build()
  }
}
