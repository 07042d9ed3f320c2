/*
 * Returns one of four objects, chosen by providerId, built from the injected source provider: a
 * cache folder File, a serialized storage type, an OkHttp client with header interceptors, or a
 * remote repository. Each get call builds a new instance, and the secondary constructor always
 * selects the repository branch.
 */
package zendesk.di

import android.content.Context
import app.di17.AppComponent
import dagger.internal.Factory
import kotlinx.coroutines.CoroutineDispatcher as IoDispatcher
import headers.AcceptHeader
import headers.AcceptLanguageHeader
import headers.ClientHeader
import headers.ClientVersionHeader
import headers.ContentTypeHeader
import headers.HeaderFactory
import headers.UserAgentHeader
import interceptors.HeaderInterceptor
import java.io.File
import javax.inject.Provider
import messaging.persistence.JsonPersistenceStorage
import app.net.http.Interceptor
import okhttp3.OkHttpClient
import providers.RemoteServiceProvider
import remote.RemoteService
import repository.RemoteRepository
import storage.StorageType

class ProviderFactory(
    private val module: Any,
    private val source: Provider<*>,
    private val providerId: Int
) : Factory<Any> {

    /**
     * Passes the dispatcher provider as module, which the repository branch then reads as a
     * Provider.
     */
    constructor(
        serviceProvider: RemoteServiceProvider,
        dispatcherProvider: AppComponent.DispatcherProvider
    ) : this(dispatcherProvider, serviceProvider, 3)

    /**
     * Any id other than 0, 1 or 2 falls to the repository branch, which expects source to return a
     * RemoteService.
     */
    override fun get(): Any = when (providerId) {
        0 -> {
            val context = source.get() as Context
            File(context.cacheDir, "zendesk.android")
        }
        1 -> StorageType.Serialized(source.get() as JsonPersistenceStorage)
        2 -> {
            val headerFactory = source.get() as HeaderFactory
            val builder = OkHttpClient.Builder()
            // Pairs each header name with its header object; only Accept-Language is built from
            // the header factory.
            val headers = setOf(
                "Accept" to AcceptHeader(1, null),
                "Content-Type" to ContentTypeHeader(1, null),
                "Accept-Language" to AcceptLanguageHeader(headerFactory, null),
                "User-Agent" to UserAgentHeader(1, null),
                "X-Zendesk-Client" to ClientHeader(1, null),
                "X-Zendesk-Client-Version" to ClientVersionHeader(1, null)
            )
            // The header interceptor is added before the factory's own interceptor, so OkHttp runs
            // it first on every request.
            val interceptors = arrayOf<Interceptor>(HeaderInterceptor(headers), headerFactory.interceptor)
            for (interceptor in interceptors) {
                builder.addInterceptor(interceptor)
            }
            builder.build()
        }

        else -> {
            val service = source.get() as RemoteService
            val dispatcher = (module as Provider<*>).get() as IoDispatcher
            RemoteRepository(service, dispatcher)
        }
    }
}
