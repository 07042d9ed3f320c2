package app.di2

import app.common.util.CommonUtils
import zendesk.di.JsonConfigurator
import app.core.CoreComponentHolder
import app.di10.DependencyProvider
import com.google.gson.GsonBuilder
import com.google.gson.FieldNamingPolicy
import app.performance.ConfigModule
import kotlinx.serialization.json.Json
import auth.remote.AccountRemoteDataSourceImpl
import core.coroutines.IoDispatcherHolder

/**
 * The id selects the object built: 0 gives an account data source, 1 a JSON format, 2 a
 * Gson converter, and any other id the module's transport provider.
 */
class DataProvider(private val module: Any, private val id: Int) : DependencyProvider<Any> {
    override fun get(): Any {
        return when (id) {
            0 -> {
                val apiClient = CoreComponentHolder.coreComponent.apiClient
                val httpClient = apiClient.httpClient
                val coreComponent = CoreComponentHolder.coreComponent
                val coreComponent2 = CoreComponentHolder.coreComponent
                val networkSettings = coreComponent.networkSettings
                val tokenLocalDataSource = coreComponent2.tokenLocalDataSource
                val ioDispatcher = IoDispatcherHolder.ioDispatcher
                AccountRemoteDataSourceImpl(httpClient, networkSettings, ioDispatcher, tokenLocalDataSource)
            }
            1 -> {
                Json(builderAction = JsonConfigurator)
            }
            // Builds a Gson with the default exclusion, policies and number strategies, but
            // lower_case_with_underscores naming.
            2 -> {
                GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
            }
            else -> {
                // For any id other than 0–2, the module must be a ConfigModule, or the cast
                // throws.
                val transportProvider = (module as ConfigModule).transportProvider
                CommonUtils.checkNotNull(transportProvider, "Cannot return null from a non-@Nullable @Provides method")
                transportProvider!!
            }
        }
    }
}
