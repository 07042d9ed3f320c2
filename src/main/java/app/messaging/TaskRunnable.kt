/*
 * Runs a queued step picked by kind: 0 runs a task and fails its completer on an exception, 1
 * enqueues a runnable on a dispatcher and then calls the dispatcher's a(), and any other value
 * announces a new message for accessibility.
 */
package app.messaging

import androidx.lifecycle.h_2
import messagelog.MessagingLogItem
import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView
import zendesk.ui.android.R

// Runs one of several queued tasks, chosen by kind.
class TaskRunnable(val kind: Int, val target: Any, val argument: Any) : Runnable {

    /**
     * Builds the kind 1 enqueue task, storing the runnable as target and the dispatcher as
     * argument.
     */
    constructor(dispatcher: h_2, runnable: Runnable) : this(1, runnable, dispatcher)

    @Override
    override fun run() {
        when (kind) {
            0 -> {
                val runnable = target as Runnable
                try {
                    runnable.run()
                } catch (e: Exception) {
                    (argument as TaskFuture.Completer).fail(e)
                    // The exception is rethrown after the completer fails, and throwables that are
                    // not Exceptions bypass the completer entirely.
                    throw e
                }
            }
            1 -> {
                val dispatcher = argument as h_2
                val runnable = target as Runnable
                if (!dispatcher.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables".toString())
                }
                dispatcher.a()
            }
            else -> {
                val messageLogView = target as MessageLogView
                val messageEntry = argument as MessagingLogItem.MessageEntry
                val recyclerView = messageLogView.s
                recyclerView.announceForAccessibility(recyclerView.context.getString(R.string.zuia_new_content_change_accessibility_label, messageEntry.message.author.displayName))
            }
        }
    }
}
