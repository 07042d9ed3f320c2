package screen

import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.insurance.life.FullscreenViewHandler
import app.insurance.life.PermissionGrantAction
import app.insurance.life.WebFileChooserHandler
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceActivity

/**
 * What a web page asks of the activity that shows it: its full-screen view, its file request and its
 * permission request. [from] takes the life-insurance activity's handlers.
 */
class ScreenParams(
    val onShowCustomView: (View?, WebChromeClient.CustomViewCallback?) -> Unit,
    val onShowFileChooser: (WebView, ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?) -> Boolean,
    val onPermissionRequest: (PermissionRequest?) -> Unit,
) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun from(activity: LifeInsuranceActivity): ScreenParams = ScreenParams(
            FullscreenViewHandler(activity),
            WebFileChooserHandler(activity),
            PermissionGrantAction.INSTANCE as (PermissionRequest?) -> Unit,
        )
    }
}
