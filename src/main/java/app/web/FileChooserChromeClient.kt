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
import com.alvitec.android.commonandroid.R
import com.alvitec.android.web.WebActivity
import view.extensions.hasPermission
import view.extensions.showToast

@Suppress("DEPRECATION")
class FileChooserChromeClient(private val activity: WebActivity) : WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest) {
        request.grant(request.resources)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        try {
            val takeIntent = fileChooserParams?.createIntent()
            activity.apply {
                if (hasPermission(Manifest.permission.CAMERA)) {
                    contentIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

                    val photoFile = createImageFile()
                    val uri = FileProvider.getUriForFile(
                        this,
                        "${activity.packageName}.fileprovider",
                        photoFile,
                    )

                    cameraImageUri = uri
                    contentIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                } else {
                    contentIntent = Intent(Intent.ACTION_GET_CONTENT)
                        .apply { type = "image/*" }
                }

                val chooserIntent = Intent.createChooser(takeIntent, "Choose image from")
                    .apply {
                        putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(contentIntent))
                    }
                startActivityForResult(chooserIntent, 1000)

                this.filePathCallback = filePathCallback
            }
        } catch (e: Exception) {
            activity.showToast(0, activity.getString(R.string.default_empty_response_message))
            filePathCallback?.onReceiveValue(null)
        }

        return true
    }
}
