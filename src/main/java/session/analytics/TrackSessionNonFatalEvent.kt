/*
 * Turns a SessionIssue into an event named issueName with a string-keyed map of its error fields
 * and sends it to the EventSink. Callers can use track directly or go through SuspendInvoker's
 * execute.
 */
package session.analytics

import analytics4.AnalyticsEvent
import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import java.util.Locale

/**
 * Emits non-fatal analytics events for session/auth issue tracking.
 */
class TrackSessionNonFatalEvent(
    private val firebaseCrashAnalytics: EventSink
) : SuspendInvoker<TrackSessionNonFatalEvent.SessionIssue, Unit>() {

    data class SessionIssue(
        val issueName: String,
        val payload: AnalyticsEvent.Error
    )

    override suspend fun execute(params: TrackSessionNonFatalEvent.SessionIssue?) = track(params)

    fun track(issue: SessionIssue?) {
        /**
         * A null issue throws IllegalArgumentException here before any event is built.
         */
        requireNotNull(issue)
        /**
         * authMethod is lowercased with Locale.ROOT, so the value does not change with the device
         * language.
         */
        val eventData = mutableMapOf(
            "errorMessage" to issue.payload.errorMessage,
            "authMethod" to issue.payload.authMethod.lowercase(Locale.ROOT),
            "responseCode" to issue.payload.responseCode,
            "statusCode" to issue.payload.statusCode,
            "X-Ktbs-Request-ID" to issue.payload.requestId
        )
        /**
         * The otpCode key is added only when a code is present, so events without one carry no
         * such entry.
         */
        issue.payload.otpCode?.let { eventData["otpCode"] = it }
        firebaseCrashAnalytics.logEvent(issue.issueName, eventData)
    }
}
