/*
 * Checks the session store's toggle use case after filling every holder the payment component
 * draws on. Those holders are a proxy core component that answers only the time provider and IO
 * dispatcher, a network component over a private preferences file, an app component that returns a
 * bare Retrofit, and a service locator that hands out the same preferences. All four holders are
 * set before ComponentHolder.getComponent() is called, and the toggle is then run four times in a
 * row.
 */
package app.di

import android.content.Context
import app.clock2.TimeProviderImpl
import app.component.NetworkComponentHolder
import app.context.ServiceLocator
import app.core.NetworkComponent
import app.di.module.AppComponent
import app.di10.DependencyProvider
import app.di5.CoreComponent
import app.help.network.HelpNetworkComponentHolder
import di.factories.ToggleTopUp
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.AppSettingsSource
import retrofit2.Retrofit
import java.lang.reflect.Proxy
import javax.inject.Provider

/** The payment component that the start builds over the network, cache and core graphs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComponentHolderTest {
    @Test
    fun paymentGuideFlagsAreTrueUntilTheirToggleClearsThem() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("payment-test", Context.MODE_PRIVATE)
        // Any other CoreComponent method called through this proxy throws
        // UnsupportedOperationException, so the test fails at once if the graph asks the core
        // component for anything beyond these two.
        app.core.di.CoreComponentHolder.coreComponent = Proxy.newProxyInstance(
            CoreComponent::class.java.classLoader, arrayOf(CoreComponent::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getTimeProvider" -> TimeProviderImpl()
                "getIoDispatcher" -> Dispatchers.IO
                else -> throw UnsupportedOperationException(method.name)
            }
        } as CoreComponent
        app.core.CoreComponentHolder.coreComponent =
            NetworkComponent(OkHttp.create(), OkHttp.create(), "1.0", AppSettingsSource(preferences))
        val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
        NetworkComponentHolder.networkComponent = AppComponent().apply { networkProvider = DependencyProvider { retrofit } }
        // This locator and the network component above share the one preferences file named
        // payment-test.
        HelpNetworkComponentHolder.cacheComponent = ServiceLocator().apply { preferencesProvider = Provider { preferences } }

        val toggle = ComponentHolder.getComponent().getSessionStore()
        val results = runBlocking {
            // Each Params value is used twice in a row, and the first call for a value yields true
            // while the repeat yields false: true gives true, true gives false, false gives true,
            // false gives false. runBlocking keeps the four calls sequential, so each call runs
            // after the previous one has finished.
            listOf(true, true, false, false).map { toggle.execute(ToggleTopUp.Params(it)) }
        }
        // The top-up guide and the payment guide each read true once, then false after the toggle.
        assertEquals(listOf(true, false, true, false), results)
    }
}
