/*
 * Turns a blob URL into base64 text that is passed back to Kotlin. buildScript produces JavaScript
 * that fetches the blob, reads it as a data URL, strips the data-URL prefix and calls
 * receiveBase64 on a page object named android. An instance of this class must therefore be added
 * to the WebView under that name, and it forwards all four strings to the callback.
 */
package webview

import android.webkit.JavascriptInterface

class Base64DownloadBridge(private val onBase64Received: (String, String, String, String) -> Unit) {
    
    /**
     * The annotation exposes this method to page script. Android runs such calls off the main
     * thread, so the callback does too.
     */
    @JavascriptInterface
    fun receiveBase64(base64: String, url: String, contentDisposition: String, mimetype: String) {
        onBase64Received.invoke(base64, url, contentDisposition, mimetype)
    }
    
    companion object {
        
        fun buildScript(blobUrl: String, contentDisposition: String, mimetype: String): String {
            // Every interpolated value passes through escapeJs, which doubles backslashes before
            // adding its own escapes. The blob URL, disposition and mime type are echoed back
            // unchanged as the last three receiveBase64 arguments.
            return """
                (async () => {
                  const response = await fetch('${escapeJs(blobUrl)}', {
                    headers: {
                      'Content-Type': '${escapeJs(mimetype)}',
                    }
                  });
                  const blob = await response.blob();
 
                  const reader = new FileReader();
                  reader.addEventListener('load', () => {
                    const base64 = reader.result.replace(/^data:.+;base64,/, '');
                    android.receiveBase64(
                      base64,
                      '${escapeJs(blobUrl)}',
                      '${escapeJs(contentDisposition)}',
                      '${escapeJs(mimetype)}'
                    );
                  });
                  reader.readAsDataURL(blob);
                })();
                """.trimIndent()
        }

        // Escapes a value for use inside a single-quoted JavaScript string literal.
        private fun escapeJs(value: String): String =
            value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
    }
}
