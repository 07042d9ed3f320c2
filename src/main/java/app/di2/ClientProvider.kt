/*
 * Builds one of three objects chosen by the id given at construction: 0 gives an auth remote data
 * source wired from the shared core component and the IO dispatcher, 1 the parsed base URL of the
 * GENI server environment, and any other id the SessionManager instance, checked against the
 * non-null provides contract.
 */
package app.di2

import app.common.util.CommonUtils
import app.core.CoreComponentHolder
import app.di.module.ServerEnvironment
import app.di10.DependencyProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import auth.remote.AuthRemoteDataSourceImpl
import com.google.firebase.perf.session.SessionManager
import core.coroutines.IoDispatcherHolder

class ClientProvider(private val module: Any, private val id: Int) : DependencyProvider<Any> {
    override fun get(): Any {
        return when (id) {
            0 -> {
                val apiClient = CoreComponentHolder.coreComponent.apiClient
                val httpClient = apiClient.httpClient
                // Each dependency is read through its own read of coreComponent.
                val coreComponent = CoreComponentHolder.coreComponent
                val coreComponent2 = CoreComponentHolder.coreComponent
                val networkSettings = coreComponent.networkSettings
                val tokenLocalDataSource = coreComponent2.tokenLocalDataSource
                AuthRemoteDataSourceImpl(httpClient, networkSettings, IoDispatcherHolder.ioDispatcher, tokenLocalDataSource)
            }
            1 -> {
                // toHttpUrl throws IllegalArgumentException when the string is not a well-formed
                // http or https URL, so a bad environment URL fails on this call.
                val url = ServerEnvironment.GENI.baseUrl(true)
                url.toHttpUrl()
            }
            else -> {
                val instance = SessionManager.getInstance()
                CommonUtils.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method")
                instance
            }
        }
    }
}
