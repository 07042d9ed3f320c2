/*
 * Builds an HTTP client from interceptors and a cache directory taken from injected providers.
 * Every get() call pulls fresh values from those providers and constructs a new client.
 */
package di.providers

import app.net.http.HttpCache
import app.net.http.HttpClient
import app.di10.DependencyProvider
import headers.HeaderInterceptor
import httplogging.LoggingInterceptor
import javax.inject.Provider
import java.io.File

public class OkHttpClientProvider(
    val module: NetworkModule,
    val loggingInterceptorProvider: Provider<LoggingInterceptor>,
    val headerInterceptorProvider: Provider<HeaderInterceptor>,
    cacheDirProvider: DependencyProvider<*>
) : DependencyProvider<Any> {
    /**
     * The unchecked cast defers any type mismatch until get() reads the directory.
     */
    val cacheDirProvider: Provider<File> = cacheDirProvider as Provider<File>

  override fun get(): Any {
    val loggingInterceptor = loggingInterceptorProvider.get()
    val headerInterceptor = headerInterceptorProvider.get()
    val cacheDir = cacheDirProvider.get()
    val builder = HttpClient.Builder()
    // The logging interceptor is added before the header interceptor.
    builder.addInterceptor(loggingInterceptor)
    builder.addInterceptor(headerInterceptor)
    // Responses are cached in the directory supplied by the cache provider.
    builder.cache = HttpCache(cacheDir)
    return HttpClient(builder)
  }
}
