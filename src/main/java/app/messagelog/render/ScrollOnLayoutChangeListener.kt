/*
 * Scrolls the RecyclerView by the amount the message log's bottom edge moved, unless the field
 * input has focus.
 */
package app.messagelog.render

import android.view.View
import kotlin.math.abs
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

internal class ScrollOnLayoutChangeListener(
    private val messageLogView: MessageLogView
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (messageLogView.isFieldInputFocused) return

        // Positive when the bottom moves up. Example: oldBottom 1000 and bottom 700 give 300, so
        // it scrolls by 300. oldBottom 700 and bottom 1000 give -300, and a pending offset of 100
        // then scrolls by 100 instead.
        val difference = oldBottom - bottom
        if (abs(difference) > 0) {
            val recyclerView = messageLogView.recyclerView
            // When the view grows, scroll by no more than the pending offset.
            if (difference > 0 || abs(messageLogView.pendingScrollOffset.get()) >= abs(difference)) {
                recyclerView.scrollBy(0, abs(difference))
            } else {
                recyclerView.scrollBy(0, messageLogView.pendingScrollOffset.get())
            }
        }
    }

}
