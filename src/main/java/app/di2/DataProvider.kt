package app.di2

import app.common.util.CommonUtils
import zendesk.di.JsonConfigurator
import app.core.CoreComponentHolder
import app.di10.DependencyProvider
import app.json.JsonConverter
import com.google.gson.FieldNamingPolicy
import app.performance.ConfigModule
import app.serialization.JsonBuilder
import auth.remote.AccountRemoteDataSourceImpl
import com.google.gson.internal.Excluder
import com.google.gson.internal.sql.SqlTypesSupport
import core.coroutines.IoDispatcherHolder
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * The id selects the object built: 0 gives an account data source, 1 a JSON builder, 2 a
 * converter, and any other id the module's transport provider.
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
                JsonBuilder.create(JsonConfigurator.INSTANCE)
            }
            // Builds a converter with default exclusion, policies and number strategies, but
            // lower_case_with_underscores naming.
            2 -> {
                val excluder = Excluder.DEFAULT
                val instanceCreators = HashMap<Any, Any>()
                val factories = ArrayList<Any>()
                val hierarchyFactories = ArrayList<Any>()
                val serializationPolicy = JsonConverter.defaultSerializationPolicy
                val objectNumberStrategy = JsonConverter.defaultObjectNumberStrategy
                val numberStrategy = JsonConverter.defaultNumberStrategy
                val reflectionFilters = ArrayDeque<Any>()
                val namingPolicy = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
                val size = factories.size
                // Both lists are empty here, so the capacity is 0 + 0 + 3 = 3 and allFactories
                // ends up empty.
                val capacity = hierarchyFactories.size + size + 3
                val allFactories = ArrayList<Any>(capacity)
                allFactories.addAll(factories)
                // Order: direct factories reversed, then hierarchy factories reversed and appended
                // after them.
                Collections.reverse(allFactories)
                val reversedHierarchyFactories = ArrayList<Any>(hierarchyFactories)
                Collections.reverse(reversedHierarchyFactories)
                allFactories.addAll(reversedHierarchyFactories)
                val supportsSqlTypes = SqlTypesSupport.SUPPORTS_SQL_TYPES
                // The converter gets copies of the map and lists, so later changes to the locals
                // do not reach it. allFactories is passed without copying.
                JsonConverter(
                    excluder,
                    namingPolicy,
                    HashMap(instanceCreators),
                    serializationPolicy,
                    ArrayList(factories),
                    ArrayList(hierarchyFactories),
                    allFactories,
                    objectNumberStrategy,
                    numberStrategy,
                    ArrayList(reflectionFilters)
                )
            }
            else -> {
                // For any id other than 0–2, the module must be a ConfigModule, or the cast
                // throws.
                val transportProvider = (module as ConfigModule).transportProvider
                CommonUtils.checkNotNull(transportProvider, "Cannot return null from a non-@Nullable @Provides method")
                transportProvider
            }
        }
    }
}
