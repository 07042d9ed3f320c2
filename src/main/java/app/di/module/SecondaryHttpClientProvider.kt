/*
 * Builds a new OkHttpClient on every get() call, with the same interceptor order and 15-second
 * timeouts as HttpClientProvider. It differs in two ways. It takes the host-selection interceptor
 * from an untyped DependencyProvider, and its constructor lists the module and host-selection
 * parameters last. Callers wiring both providers by position must therefore match each argument to
 * the right slot.
 */
package app.di.module

import app.di10.DependencyProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import app.network2.PassThroughInterceptor
import java.util.concurrent.TimeUnit
import javax.inject.Provider

internal class SecondaryHttpClientProvider(
    private val geniInterceptorProvider: Provider<Interceptor>,
    private val internetConnectionInterceptorProvider: Provider<Interceptor>,
    private val httpLoggingInterceptorProvider: Provider<Interceptor>,
    private val chuckerInterceptorProvider: Provider<Interceptor>,
    private val module: PaymentModule,
    private val hostSelectionInterceptorProvider: DependencyProvider<*>
) : DependencyProvider<Any> {

    /**
     * The chain matches HttpClientProvider, with the pass-through interceptor made here.
     */
    override fun get(): Any {
        val geniInterceptor = geniInterceptorProvider.get()
        val internetConnectionInterceptor = internetConnectionInterceptorProvider.get()
        val httpLoggingInterceptor = httpLoggingInterceptorProvider.get()
        val chuckerInterceptor = chuckerInterceptorProvider.get()
        // The untyped result is cast here. A provider that yields anything other than an
        // Interceptor throws ClassCastException on this line, before any builder is created.
        val hostSelectionInterceptor = hostSelectionInterceptorProvider.get() as Interceptor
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

        // The built client is returned typed as Any, matching the DependencyProvider<Any>
        // contract.
        return builder.build()
    }
}
