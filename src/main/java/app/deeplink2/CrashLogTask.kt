/*
 * Sends a log message and its exception to Crashlytics when run through SuspendInvoker.
 */
package app.deeplink2

import app.common.usecase.SuspendInvoker
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashLogTask :
    SuspendInvoker<CrashLogTask.LogEntry, Unit>() {

    /**
     * Writes the message first, then the exception, to Crashlytics.
     */
    override suspend fun execute(params: LogEntry?) {
        val logger = FirebaseCrashlytics.getInstance()
        // A null params throws here, before anything is logged.
        logger.log(params!!.log)
        logger.recordException(params.exception)
    }

    class LogEntry(val log: String, val exception: Exception)
}
