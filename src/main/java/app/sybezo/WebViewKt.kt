/*
 * Renders an HTML string in a Compose WebView. The HTML is wrapped by `HtmlUtils` into an
 * email-style page that follows the system dark theme. Link taps are routed through
 * `UrlInterceptWebViewClient` to `onLinkClick`. The client uses the app's deep-link scheme as its
 * marker.
 */
package app.sybezo

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import app.format.HtmlUtils
import com.alvitec.android.commonandroid.R
import com.google.accompanist.web.WebContent
import com.google.accompanist.web.WebViewState

@Suppress("NAME_SHADOWING")
@Composable
fun WebView(
    modifier: Modifier = Modifier,
    html: String,
    onLinkClick: (String) -> Unit = NoopStringCallback,
) {
    // Shadows the `html` parameter, so everything below uses the wrapped page rather than the raw
    // input.
    val html = HtmlUtils.buildEmailHtml(
        message = HtmlUtils.prepareHtmlImages(html),
        backgroundColor = "#FEFEFE",
        isDarkTheme = isSystemInDarkTheme(),
    )
    // Keyed on the wrapped HTML, so a new `WebViewState` and reload happen only when the content
    // or the dark-theme flag changes.
    val state = remember(html) {
        WebViewState(WebContent.Data(data = html))
    }
    val helpProvidedMarker = stringResource(R.string.deep_link_scheme)
    // The client is remembered without keys, so it keeps the marker and `onLinkClick` from the
    // first composition.
    com.google.accompanist.web.WebView(
        state = state,
        modifier = modifier.alpha(0.99f).fillMaxWidth(1f),
        onCreated = WebViewConfigurer,
        client = remember { UrlInterceptWebViewClient(helpProvidedMarker, onLinkClick) },
    )
}
