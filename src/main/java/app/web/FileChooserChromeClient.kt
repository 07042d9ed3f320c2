/*
 * Handles WebView permission and file-chooser requests for a `WebActivity`. Camera and microphone
 * grants depend on a host list read from storage as JSON. File picking launches a chooser that
 * offers the page's own intent plus either a camera capture or an image picker. The capture URI
 * and the page's callback are left on the activity.
 */
package app.web

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.FileProvider
import app.core.di.CoreComponentHolder
import com.alvitec.android.commonandroid.R
import com.alvitec.android.web.WebActivity
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import view.extensions.hasPermission
import view.extensions.showToast

@Suppress("DEPRECATION")
class FileChooserChromeClient(private val activity: WebActivity) : WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest) {
        // Only a page on the app's own hosts (app_whitelist_domain, the hosts WebViewModel opens) gets
        // the camera or microphone; any other origin is denied.
        val trustedHosts = runCatching {
            Json.decodeFromString(
                ListSerializer(String.serializer()),
                CoreComponentHolder.coreComponent.getStorage().lookup("app_whitelist_domain"),
            )
        }.getOrDefault(emptyList())
        if (request.origin.host !in trustedHosts) return request.deny()
        // Grants every resource the page asked for, not a subset.
        request.grant(request.resources)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        try {
            // The page's own intent becomes the chooser's main target.
            val takeIntent = fileChooserParams?.createIntent()
            activity.apply {
                // With the camera permission, the extra option is a photo capture into a new file.
                // Without it, the extra option is a plain image picker.
                if (hasPermission(Manifest.permission.CAMERA)) {
                    contentIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                    val photoFile = createImageFile()
                    // The authority must match a FileProvider declared for this package, or this
                    // throws and the catch below runs.
                    val uri = FileProvider.getUriForFile(
                        this,
                        "${activity.packageName}.fileprovider",
                        photoFile,
                    )

                    // `EXTRA_OUTPUT` makes the camera write the full image to this URI rather than
                    // return it, so the URI is kept on the activity.
                    cameraImageUri = uri
                    contentIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                } else {
                    contentIntent = Intent(Intent.ACTION_GET_CONTENT)
                        .apply { type = "image/*" }
                }

                // `EXTRA_INITIAL_INTENTS` adds `contentIntent` as an extra choice beside the
                // page's intent.
                val chooserIntent = Intent.createChooser(takeIntent, "Choose image from")
                    .apply {
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(contentIntent))
                    }
                startActivityForResult(chooserIntent, 1000)

                // Set only after the launch succeeds. On failure, the catch answers the callback
                // instead.
                this.filePathCallback = filePathCallback
            }
        } catch (e: Exception) {
            activity.showToast(0, activity.getString(R.string.default_empty_response_message))
            // Answering null cancels the pick for the page.
            filePathCallback?.onReceiveValue(null)
        }

        // Always true, even after a failure, so the WebView never shows its own chooser.
        return true
    }
}
