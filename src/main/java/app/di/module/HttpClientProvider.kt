/*
 * Builds a new OkHttpClient on every get() call by taking one interceptor from each of five
 * providers and chaining them around a pass-through interceptor. OkHttp runs application
 * interceptors in the order they are added. So host selection sees each request first, then geni,
 * connectivity and logging, then the pass-through, and the chucker interceptor runs last.
 */
package app.di.module

import app.di10.DependencyProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import app.network2.PassThroughInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Provider

internal class HttpClientProvider(
    private val module: PaymentModule,
    private val geniInterceptorProvider: Provider<Interceptor>,
    private val internetConnectionInterceptorProvider: Provider<Interceptor>,
    private val httpLoggingInterceptorProvider: Provider<Interceptor>,
    private val chuckerInterceptorProvider: Provider<Interceptor>,
    private val hostSelectionInterceptorProvider: Provider<Interceptor>
) : DependencyProvider<Any> {
    /**
     * All five providers are resolved before the builder exists, so a failing provider stops the
     * call without producing a partial client. The result is typed Any to fit the
     * DependencyProvider<Any> contract.
     */
    override fun get(): Any {
        val geniInterceptor = geniInterceptorProvider.get()
        val internetConnectionInterceptor = internetConnectionInterceptorProvider.get()
        val httpLoggingInterceptor = httpLoggingInterceptorProvider.get()
        val chuckerInterceptor = chuckerInterceptorProvider.get()
        val hostSelectionInterceptor = hostSelectionInterceptorProvider.get()
        // The pass-through interceptor is made here, not taken from a constructor provider, so callers
        // cannot replace it.
        val builder = OkHttpClient.Builder()
            .addInterceptor(hostSelectionInterceptor)
            .addInterceptor(geniInterceptor)
            .addInterceptor(internetConnectionInterceptor)
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(PassThroughInterceptor())
            .addInterceptor(chuckerInterceptor)
        // The connect, read and write timeouts each receive the same 15-second value.
        builder.apply {
            connectTimeout(15L, TimeUnit.SECONDS)
            readTimeout(15L, TimeUnit.SECONDS)
            writeTimeout(15L, TimeUnit.SECONDS)
        }

        // build() fixes the settings, so later changes to a returned client must go through its
        // newBuilder() rather than this builder.
        return builder.build()
    }
}
