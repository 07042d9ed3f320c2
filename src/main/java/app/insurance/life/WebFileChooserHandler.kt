/*
 * Answers a web page's file-input request by opening the activity's imagePicker, using the camera
 * when capture is requested and the gallery otherwise. The filePathCallback is stored on the
 * activity so the picker result can be delivered to it later. If opening the picker throws, the
 * user sees a toast and the callback receives null straight away.
 */
package app.insurance.life

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.alvitec.android.commonandroid.R
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceActivity
import extensions.showToast

internal class WebFileChooserHandler(
    private val activity: LifeInsuranceActivity
) : Function3<WebView, ValueCallback<Array<Uri>>?, WebChromeClient.FileChooserParams?, Boolean> {

    override fun invoke(
        view: WebView,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        try {
            if (fileChooserParams != null && fileChooserParams.isCaptureEnabled) {
                activity.imagePicker.openCamera()
            } else {
                activity.imagePicker.openGallery()
            }
            // This assignment comes after the picker call, so a failure to open the picker leaves
            // no stale callback stored on the activity.
            activity.filePathCallback = filePathCallback
        } catch (e: Exception) {
            val errorMessage = activity.getString(R.string.default_empty_response_message)
            showToast(activity, 0, errorMessage)
            // Passing null tells the web view that no file was chosen, so the page can make
            // another request.
            filePathCallback?.onReceiveValue(null)
        }
        // Returning true tells WebChromeClient that the app handles the chooser itself, which is
        // why both paths above must eventually answer the callback.
        return true
    }
}
