/*
 * Checks how WebViewDownloadListener routes a download started in a WebView. A regular URL becomes
 * one OnDownloadStarted event whose FileData copies the URL, headers, mime type and length. A blob
 * URL sends no event; instead the WebView evaluates a script that fetches the blob and hands it to
 * android.receiveBase64, and Robolectric's shadow records that script.
 */
package app.extras

import android.app.Application
import android.webkit.WebView
import app.listeners.FileData
import com.alvitec.android.insurance.personalaccident.terms.TermAndConditionUIEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The terms page's downloads: a plain URL goes to the screen as a file to fetch, a blob URL is read by script in the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewDownloadListenerTest {
    /**
     * A real WebView under Robolectric, so its shadow can report the script the listener
     * evaluates.
     */
    private val webView = WebView(RuntimeEnvironment.getApplication())
    private val events = mutableListOf<TermAndConditionUIEvent>()
    /**
     * The callback appends every UI event the listener emits, so an empty list shows that none was
     * sent.
     */
    private val listener = WebViewDownloadListener(webView) { events += it }

    @Test
    fun urlDownloadReachesTheScreenAsAFileToFetch() {
        listener.onDownloadStart("https://files.example/riplay.pdf", null, "attachment", "application/pdf", 42L)

        val file = (events.single() as TermAndConditionUIEvent.OnDownloadStarted).fileData
        assertEquals(FileData.EncodingType.URL, file.encodingType)
        assertEquals("https://files.example/riplay.pdf", file.url)
        // The null user agent passed in arrives as an empty string.
        assertEquals("", file.userAgent)
        assertEquals("attachment", file.contentDisposition)
        assertEquals("application/pdf", file.mimeType)
        assertEquals(42L, file.contentLength)
    }

    @Test
    fun blobDownloadIsReadInsideThePage() {
        // Only the blob: prefix differs from the URL case, and that is enough for the listener to
        // handle the download inside the page.
        listener.onDownloadStart("blob:https://files.example/1", "ua", "attachment", "application/pdf", 0L)

        assertTrue(events.isEmpty())
        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script.contains("fetch('blob:https://files.example/1'"))
        assertTrue(script.contains("android.receiveBase64("))
    }

    @Test
    fun blobDownloadWithoutHeadersIsStillReadInsideThePage() {
        // All optional headers are null, and the script is still evaluated.
        listener.onDownloadStart("blob:https://files.example/2", null, null, null, 0L)

        assertTrue(events.isEmpty())
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.contains("fetch('blob:https://files.example/2'"))
    }
}
