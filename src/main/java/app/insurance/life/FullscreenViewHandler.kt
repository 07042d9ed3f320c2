/*
 * Handles a web page's request to show a custom fullscreen view for LifeInsuranceActivity, storing
 * the view, its callback and the previous system UI flags on the activity. The view is added over
 * the whole decor view and the system bars are hidden. Code that hides the view later is expected
 * to read those same activity fields.
 */
package app.insurance.life

import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceActivity

internal class FullscreenViewHandler(
    private val activity: LifeInsuranceActivity
) : Function2<View?, WebChromeClient.CustomViewCallback?, Unit> {

    override fun invoke(view: View?, callback: WebChromeClient.CustomViewCallback?) {
        // Only one custom view can be shown at a time, so a second request is refused by telling
        // its callback the view is already hidden.
        if (activity.customView != null) {
            callback?.onCustomViewHidden()
            return
        }
        activity.customView = view
        activity.customViewCallback = callback
        // Saves the decor view's systemUiVisibility flags before the branch below changes them.
        activity.originalOrientation = activity.window.decorView.systemUiVisibility

        // The cast assumes the decor view is a FrameLayout, and a different root type would throw
        // here.
        val content = activity.window.decorView as FrameLayout
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        content.addView(activity.customView, layoutParams)

        // Android 11 (API 30) and later hide the bars through the insets controller and let a
        // swipe show them briefly, while older versions set the deprecated immersive-sticky flags
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
}
