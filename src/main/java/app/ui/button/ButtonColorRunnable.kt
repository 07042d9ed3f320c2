package app.ui.button

import colorfilter.ColorFilters
import zendesk.ui.android.common.button.ButtonView

/**
 * Applies a color filter built from [color] to the button's drawable.
 */
class ButtonColorRunnable(private val buttonView: ButtonView, private val color: Int) : Runnable {

    override fun run() {
        // A new filter is built from color on every run.
        buttonView.u.setColorFilter(ColorFilters.fromColor(color))
    }
}
