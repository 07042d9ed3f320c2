/*
 * Builds WebComponentImpl from hand-made dependencies: analytics with a recording event sink, a
 * ServiceLocator whose preferences are real shared preferences, and a proxy CoreComponent whose
 * getStorage returns an in-memory ValueStore. The test asks the component for its web presenter
 * and its view-model factory, then creates a WebViewModel. It sends ViewCreated for a whitelisted
 * page and reads the LoadPage effect to see how the URL was rewritten.
 */
package app.core.di2

import analytics4.AnalyticsProviders
import androidx.lifecycle.ViewModelProvider
import org.robolectric.RuntimeEnvironment
import app.common.resource.ValueStore
import app.context.ServiceLocator
import app.di10.DependencyProvider
import app.di5.CoreComponent
import com.alvitec.android.web.WebNavigatorImpl
import com.alvitec.android.web.WebViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.RecordingEventSink
import webview.WebViewType
import java.lang.reflect.Proxy
import javax.inject.Provider

/** The web component as the app wires it: the page's session id and token come from the stored session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebComponentImplTest {

    @Test
    fun aWebPageOpensWithTheStoredSessionIdAndToken() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("session", 0)
        // These two keys hold the session id and token that end up in the loaded URL; commit
        // writes them synchronously before the component is built.
        prefs.edit()
            .putString("UserCacheDataSourceImpl.KEY_SECONDARY_ID", "sid9")
            .putString("AuthenticationCacheDataSourceImpl.KEY_IS_TOKEN", "tok9")
            .commit()
        val sink = RecordingEventSink()
        val store = object : ValueStore {
            // Only app_whitelist_domain exists, and it lists pages.example, so the test URL's host
            // is on the whitelist.
            override fun contains(str: String) = str == "app_whitelist_domain"
            override fun lookup(str: String) = if (str == "app_whitelist_domain") """["pages.example"]""" else ""
            override fun clear() = Unit
        }
        val analytics = AnalyticsProviders().apply { eventSinkP2Provider = DependencyProvider { sink } }
        val locator = ServiceLocator().apply { preferencesProvider = Provider { prefs } }
        // Every CoreComponent method other than getStorage returns null from this proxy.
        val core = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CoreComponent::class.java)) { _, method, _ ->
            if (method.name == "getStorage") store else null
        } as CoreComponent

        val component = WebComponentImpl(analytics, locator, core, null)
        assertTrue(component.getWebPresenter() is WebNavigatorImpl)
        val factory: ViewModelProvider.Factory = component.webViewModelFactoryProvider.get()
        val viewModel = factory.create(WebViewModel::class.java)
        viewModel.handleIntent(
            WebViewModel.ViewIntent.ViewCreated("https://pages.example/help?sid=old&need_token=1", "", WebViewType.WEBVIEW)
        )
        // The old sid is dropped, need_token stays, and the stored sid9, tok9 and
        // platform_name=android are appended after it.
        assertEquals(
            WebViewModel.Effect.LoadPage("https://pages.example/help?need_token=1&sid=sid9&token=tok9&platform_name=android"),
            viewModel.effects.value?.takeOnce()
        )
    }
}
