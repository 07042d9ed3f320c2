package app.extras

import android.webkit.DownloadListener
import android.webkit.WebView
import app.listeners.FileData
import com.alvitec.android.insurance.personalaccident.terms.TermAndConditionUIEvent
import webview.Base64DownloadBridge

/**
 * Routes WebView downloads: blob URLs are read by script inside the page, other URLs go to the UI
 * layer.
 */
internal class WebViewDownloadListener(
	private val webView: WebView,
	private val onUiEvent: (TermAndConditionUIEvent) -> Unit,
) : DownloadListener {
	
	override fun onDownloadStart(
		url: String,
		userAgent: String?,
		contentDisposition: String?,
		mimetype: String?,
		contentLength: Long,
	) {
		// A blob URL only resolves inside the page's own JavaScript context, so it cannot be
		// fetched from outside the WebView.
		if (url.startsWith("blob:")) {
			webView.evaluateJavascript(
				Base64DownloadBridge.buildScript(
					blobUrl = url,
					contentDisposition = contentDisposition.orEmpty(),
					mimetype = mimetype.orEmpty()
				), null
			)
		} else {
			// Missing header values are passed on as empty strings; only the URL is known here, so
			// the file is fetched from it.
			onUiEvent.invoke(
				TermAndConditionUIEvent.OnDownloadStarted(
					fileData = FileData(
						url = url,
						userAgent = userAgent.orEmpty(),
						contentDisposition = contentDisposition.orEmpty(),
						mimeType = mimetype.orEmpty(),
						contentLength = contentLength
					)
				)
			)
		}
	}
}
