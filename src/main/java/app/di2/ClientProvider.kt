package app.di2

import app.common.util.CommonUtils
import app.core.CoreComponentHolder
import app.di.module.AppEnvironment
import app.di10.DependencyProvider
import okhttp3.HttpUrl
import auth.remote.AuthRemoteDataSourceImpl
import com.google.firebase.perf.session.SessionManager
import core.coroutines.IoDispatcherHolder

/**
 * Id 0 creates a new AuthRemoteDataSourceImpl on every call, id 1 builds the base URL, and any
 * other id returns the SessionManager instance.
 */
class ClientProvider(private val module: Any, private val id: Int) : DependencyProvider {
    override fun get(): Any {
        return when (id) {
            0 -> {
                val apiClient = CoreComponentHolder.getCoreComponent().apiClient
                val httpClient = apiClient.httpClient
                // Each dependency is read through its own getCoreComponent() call.
                val coreComponent = CoreComponentHolder.getCoreComponent()
                val coreComponent2 = CoreComponentHolder.getCoreComponent()
                val networkSettings = coreComponent.networkSettings
                val tokenLocalDataSource = coreComponent2.tokenLocalDataSource
                AuthRemoteDataSourceImpl(httpClient, networkSettings, IoDispatcherHolder.ioDispatcher, tokenLocalDataSource)
            }
            1 -> {
                // The URL is parsed with a null base, so baseUrl must return a complete URL.
                val url = AppEnvironment.GENI.baseUrl(true)
                val builder = HttpUrl.Builder()
                builder.parse(null, url)
                builder.build()
            }
            else -> {
                val instance = SessionManager.getInstance()
                // Rejects a null instance, as the message states.
                CommonUtils.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method")
                instance
            }
        }
    }
}
