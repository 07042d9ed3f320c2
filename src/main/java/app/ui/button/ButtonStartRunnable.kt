package app.ui.button

import zendesk.ui.android.common.button.ButtonView

/**
 * Starts the button's animated drawable, if there is one.
 */
class ButtonStartRunnable(private val buttonView: ButtonView) : Runnable {

    override fun run() {
        // When u is null, running this does nothing.
        buttonView.u?.start()
    }
}
