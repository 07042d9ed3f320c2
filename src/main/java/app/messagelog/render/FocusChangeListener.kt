/*
 * Tracks whether the field input holds focus and keeps MessageLogView.isFieldInputFocused in step
 * with it; ScrollOnLayoutChangeListener checks that flag before it scrolls.
 */
package app.messagelog.render

import android.view.View
import android.view.ViewTreeObserver
import app.util.doOnViewReady
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import zendesk.ui.android.R

internal class FocusChangeListener(private val messageLogView: MessageLogView) :
    ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        with(messageLogView.recyclerView) {
            if (newFocus != null && newFocus.id == R.id.zuia_field_input) {
                messageLogView.isFieldInputFocused = true
                // Halts any scroll in progress while the input is focused.
                stopScroll()
            } else {
                messageLogView.isFieldInputFocused = false
                // Any other focus target lands here, including null when focus is cleared.
                doOnViewReady(this, FocusReleasedAction(this, messageLogView))
            }
        }
    }

}
