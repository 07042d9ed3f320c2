/*
 * When r(index) returns a view, calls h1 with the index and the log's height minus that view's
 * height, for example 1200 - 200 = 1000; otherwise it does nothing.
 */
package app.messagelog.render

import androidx.recyclerview.widget.LinearLayoutManager
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView

class ScrollToPositionRunnable(
    private val layoutManager: LinearLayoutManager,
    private val index: Int,
    private val messageLogView: MessageLogView
) : Runnable {
    override fun run() {
        val view = layoutManager.r(index)
        if (view != null) {
            layoutManager.h1(index, messageLogView.measuredHeight - view.measuredHeight)
        }
    }
}
