/*
 * Decides whether to pin the log to its newest entry, only reveal it, or leave the position alone,
 * and whether to announce the newest message. It reads MessageLogState through
 * messageLogView.messageLogConfig.state and compares the layout manager's position against the
 * last index. It then either posts delayed MessageLogView runnables or registers layout listeners,
 * depending on whether the RecyclerView already has a finished layout.
 */
package app.messagelog.render

import androidx.recyclerview.widget.LinearLayoutManager
import app.message.MessageDirection
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView.ScrollLatestOnLayoutListener
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView.ScrollLatestRunnable
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView.ShowLatestViewOnLayoutListener
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView.ShowLatestViewRunnable
import zendesk.messaging.android.internal.model.MessageLogEntry

internal class ScrollToLatestRunnable(
    private val messageLogView: MessageLogView
) : Runnable {
    override fun run() {
        val messages = messageLogView.messageLogConfig.state.messageLogEntryList
        val lastIndex = messages.size - 1
        // last() throws NoSuchElementException on an empty list, so run needs at least one entry;
        // secondToLastMessage is null when there is only one.
        val lastMessage = messages.last()
        val secondToLastMessage = messages.getOrNull(lastIndex - 1)

        val recyclerViewLayoutManager = messageLogView.recyclerView.layoutManager as? LinearLayoutManager
        // This is null when the layout manager is not a LinearLayoutManager, which makes
        // isNearBottom false.
        val lastVisibleItemPosition: Int? = recyclerViewLayoutManager?.S0()

        // Being near the bottom scrolls to the bottom just like an explicit request does.
        val isNearBottom = if (
            !(lastMessage is MessageLogEntry.QuickReplyItem &&
                    secondToLastMessage is MessageLogEntry.TextItem)
        ) {
            // In the usual case, with 10 entries (lastIndex 9), only position 8 counts as near the
            // bottom.
            lastVisibleItemPosition != null &&
                lastVisibleItemPosition == lastIndex - 1
        } else {
            // A quick reply right after a text item widens the window to positions 7, 8 or 9 for
            // 10 entries.
            lastVisibleItemPosition != null &&
                (lastVisibleItemPosition == lastIndex || lastVisibleItemPosition == lastIndex - 1 || lastVisibleItemPosition == lastIndex - 2)
        }

        if (isNearBottom || messageLogView.messageLogConfig.state.shouldScrollToBottom) {
            recyclerViewLayoutManager?.let {
                it.s0(lastIndex)
                // Posted so that it runs after the current work on the view's message queue, using
                // the same index.
                messageLogView.post(
                    ScrollToPositionRunnable(
                        it,
                        lastIndex,
                        messageLogView
                    )
                )
            }
            // With a finished layout and none pending, the follow-up is posted after 1500 ms.
            // Otherwise a listener is added so the work waits for the next layout change.
            if (messageLogView.recyclerView.isLaidOut && !messageLogView.recyclerView.isLayoutRequested) {
                if (messageLogView.messageLogConfig.state.messageLogEntryList.isNotEmpty()) {
                    messageLogView.recyclerView.postDelayed(
                        ScrollLatestRunnable(messageLogView),
                        1500L
                    )
                }
            } else {
                messageLogView.recyclerView.addOnLayoutChangeListener(
                    ScrollLatestOnLayoutListener(
                        messageLogView
                    )
                )
            }
        } else {
            if (messageLogView.recyclerView.isLaidOut && !messageLogView.recyclerView.isLayoutRequested) {
                // This branch only reveals the latest view, and only when
                // shouldSeeLatestViewVisible is set.
                if (messageLogView.messageLogConfig.state.shouldSeeLatestViewVisible && messageLogView.messageLogConfig.state.messageLogEntryList.isNotEmpty()) {
                    messageLogView.recyclerView.postDelayed(
                        ShowLatestViewRunnable(messageLogView),
                        1500L
                    )
                }
            } else {
                messageLogView.recyclerView.addOnLayoutChangeListener(
                    ShowLatestViewOnLayoutListener(
                        messageLogView
                    )
                )
            }
        }

        // Despite its name, this holds every MessageContainer entry in list order; its last
        // element is the newest such entry, whatever its direction.
        val newestIncomingMessage =
            messageLogView.messageLogConfig.state.messageLogEntryList.filterIsInstance<MessageLogEntry.MessageContainer>()
        if (newestIncomingMessage.isNotEmpty()) {
            val message = newestIncomingMessage.last()
            if (message.direction == MessageDirection.INBOUND &&
                messageLogView.messageLogConfig.state.shouldAnnounceMessage
            ) {
                // The entry is captured now, so the announcement after 1500 ms uses it even if the
                // state is replaced in the meantime.
                messageLogView.recyclerView.postDelayed(
                    Runnable {
                        messageLogView.announceInboundMessage(message)
                    },
                    1500L
                )
            }
        }
    }
}
