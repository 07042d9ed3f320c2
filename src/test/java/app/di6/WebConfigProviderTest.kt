/*
 * Builds the web screen's AppConfig through ServiceProviderFactory over a value store whose only
 * key is app_whitelist_domain. It then opens a WebViewModel on a URL and reads the effect that the
 * ViewCreated intent posts. A host listed in the whitelist JSON loads the page with the token and
 * platform appended. A host that is not listed, a whitelist that does not parse, or a URL without
 * a scheme leads home. Errors reach the sink's logException, and the test counts them.
 */
package app.di6

import analytics4.EventSink
import android.location.Location
import android.os.Bundle
import app.common.resource.ValueStore
import app.text.provider.TextProvider
import appconfig.AppConfig
import com.alvitec.android.web.WebViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import webview.WebViewType
import javax.inject.Provider

/** The web screen's remote whitelist and error log, as the web component wires them (id 3). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebConfigProviderTest {

    /**
     * Collects every throwable passed to logException; the other sink calls do nothing.
     */
    private val logged = mutableListOf<Throwable>()
    private val sink = object : EventSink {
        override fun logEvent(eventName: String, params: Map<String, Any>) = Unit
        override fun logBundle(params: Bundle) = Unit
        override fun setUserProperties(properties: Map<String, Any>) = Unit
        override fun setLocation(location: Location) = Unit
        override fun logException(throwable: Throwable) { logged += throwable }
    }
    /**
     * getSubtitle supplies tok, the token value that appears in the loaded URL.
     */
    private val text = object : TextProvider {
        override fun getSubtitle() = "tok"
        override fun getTitle() = "sid1"
    }

    private fun open(whitelist: String, url: String): WebViewModel.Effect? {
        val store = object : ValueStore {
            // Only app_whitelist_domain is present, and it maps to the whitelist given to open;
            // any other key reads as absent.
            override fun contains(str: String) = str == "app_whitelist_domain"
            override fun lookup(str: String) = if (str == "app_whitelist_domain") whitelist else ""
            override fun clear() = Unit
        }
        // As WebComponentImpl passes them: the core component's store, then the analytics sink.
        val config = ServiceProviderFactory(3, Provider { store }, Provider { sink }).get() as AppConfig
        val viewModel = WebViewModel(text, config)
        viewModel.handleIntent(WebViewModel.ViewIntent.ViewCreated(url, "", WebViewType.WEBVIEW))
        // effects.value is null until the view model posts an effect, hence the nullable return.
        return viewModel.effects.value?.takeOnce()
    }

    @Test
    fun aWhitelistedPageLoadsWithTheTokenAndAnUnreadableListSendsHome() {
        // For a page with need_token=1, the URL keeps its query and gains token=tok and
        // platform_name=android.
        assertEquals(
            WebViewModel.Effect.LoadPage("https://pages.example/help?need_token=1&token=tok&platform_name=android"),
            open("""["pages.example"]""", "https://pages.example/help?need_token=1")
        )
        assertEquals(WebViewModel.Effect.NavigateHome, open("""["other.example"]""", "https://pages.example/help"))
        assertEquals(0, logged.size)

        // A whitelist that does not parse is logged once, so logged goes from 0 to 1, and the
        // screen goes home.
        assertEquals(WebViewModel.Effect.NavigateHome, open("not a list", "https://pages.example/help"))
        assertEquals(1, logged.size)
    }

    // A link whose url is no web address goes home instead of crashing the screen.
    @Test
    fun aUrlThatIsNoWebAddressSendsHome() {
        assertEquals(WebViewModel.Effect.NavigateHome, open("""["pages.example"]""", "pages.example/help"))
    }
}
