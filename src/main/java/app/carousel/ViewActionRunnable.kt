/*
 * Runs a deferred UI step picked by kind: 0 calls the carousel layout manager, 1 shows the
 * connection banner, and any other value asks the input method manager to show the soft keyboard
 * for a view.
 */
package app.carousel

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.carousel.CarouselLayoutManager
import zendesk.ui.android.common.connectionbanner.ConnectionBannerView

// Runs one of several view actions, chosen by kind.
class ViewActionRunnable(val target: Any, val kind: Int) : Runnable {
    @Override
    override fun run() {
        when (kind) {
            0 -> (target as CarouselLayoutManager).X0()
            1 -> (target as ConnectionBannerView).visibility = View.VISIBLE
            else -> {
                // A target that is not a View throws ClassCastException here.
                val view = target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }
        }
    }
}
