package app.deeplink2

import app.common.usecase.SuspendInvoker
import logging.ErrorLogger

class CrashLogTask :
    SuspendInvoker<CrashLogTask.LogEntry, Unit>() {

    /**
     * Writes the message first, then the exception, to the shared ErrorLogger.
     */
    override suspend fun execute(params: LogEntry?) {
        val logger = ErrorLogger.getInstance()
        logger.log(params!!.log)
        logger.logException(params.exception)
    }

    class LogEntry(val log: String, val exception: Exception)
}
