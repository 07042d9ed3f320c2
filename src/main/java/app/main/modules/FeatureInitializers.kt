package app.main.modules

import app.common.provider.Provider
import app.common.provider.ServiceRegistry
import app.feature.registry.FeatureServiceRegistrations
import app.help.network.AnalyticsComponentHolder
import app.main.analytics.AnalyticsInjector
import app.network.NetworkModule

/**
 * The start-up steps that the Application runs once its graphs are built: they hand those graphs
 * to the holders that the features read, and register in the ServiceRegistry the services that
 * the holders look up there.
 */
object FeatureInitializers {
    fun interface Initializer {
        fun initialize()
    }

    val initializers: List<Initializer> = listOf(
        Initializer { AnalyticsComponentHolder.analyticsComponent = AnalyticsInjector.analyticsComponent },
        Initializer {
            val network = NetworkModule()
            ServiceRegistry.services[NetworkModule::class.java] = Provider { network }
        },
        Initializer { FeatureServiceRegistrations.register() },
    )
}
