/*
 * Routes web view downloads. Blob URLs are rebuilt inside the page by a script from
 * Base64DownloadBridge, and every other URL is reported to the UI through onUIEvent as a FileData.
 */
package app.insurance.life

import android.webkit.DownloadListener
import android.webkit.WebView
import app.listeners.FileData
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceUiEvent
import webview.Base64DownloadBridge

internal class WebDownloadListener(
    private val webView: WebView,
    private val onUIEvent: (LifeInsuranceUiEvent) -> Unit
) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // A null url throws NullPointerException here instead of being ignored.
        val blobUrl = url!!
        // Blob URLs resolve only inside the page that made them, so the download runs as script in
        // the web view.
        if (blobUrl.startsWith("blob:")) {
            // A null disposition or mime type is passed to the script as an empty string.
            val script = Base64DownloadBridge.buildScript(
                blobUrl = blobUrl,
                contentDisposition = contentDisposition.orEmpty(),
                mimeType = mimetype.orEmpty()
            )
            webView.evaluateJavascript(script, null)
            return
        }

        // Non-blob downloads are handed to the UI layer, with each null header field replaced by
        // an empty string, so the receiver never sees nulls.
        onUIEvent.invoke(
            LifeInsuranceUiEvent.OnDownloadStarted(
                FileData(
                    url = blobUrl,
                    userAgent = userAgent.orEmpty(),
                    contentDisposition = contentDisposition.orEmpty(),
                    mimeType = mimetype.orEmpty(),
                    contentLength = contentLength
                )
            )
        )
    }
}
