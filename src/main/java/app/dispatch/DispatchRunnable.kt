/*
 * Runs a deferred action picked by kind: 0 passes the argument to the delete-account listener's
 * success callback, 1 hides an image button and nulls a composer field, and any other value logs a
 * login heartbeat event.
 */
package app.dispatch

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import app.crash.CrashShield
import login.AmountSelectedCoroutine
import zendesk.ui.android.conversation.composer.MessageComposerView

// Runs one of several small actions, chosen by kind.
class DispatchRunnable(val kind: Int, val target: Any, val argument: Any) : Runnable {
    @Override
    override fun run() {
        when (kind) {
            0 -> (target as DoSendDeleteAccountRequest).listener.onSuccess(argument)
            1 -> {
                (target as ImageButton).visibility = View.GONE
                (argument as MessageComposerView).g = null
            }
            else -> {
                val logger = target as AmountSelectedCoroutine
                val bundle = argument as Bundle
                // Logging is skipped while CrashShield reports this class as reported, and any
                // throwable goes to CrashShield instead of escaping run.
                if (!CrashShield.isReported(AmountSelectedCoroutine::class.java)) {
                    try {
                        logger.eventsLogger.logEvent("fb_mobile_login_heartbeat", bundle)
                    } catch (e: Throwable) {
                        CrashShield.reportCrash(AmountSelectedCoroutine::class.java, e)
                    }
                }
            }
        }
    }
}
