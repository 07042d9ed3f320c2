/*
 * Maps each InboxEvent to calls on two EventSinks, so callers pass only an event and the tracker
 * picks the event name, the parameter map and the sink. Most events go only to the first sink;
 * page selection is the one case sent to both. execute just forwards to trackEvent, so events can
 * be tracked from a coroutine or called directly.
 */
package app.inbox.analytics

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.inbox.analytics.InboxAnalyticsTracker.InboxEvent.*

class InboxAnalyticsTracker(
    private val cleverTapAnalytics: EventSink,
    private val firebaseAnalytics: EventSink,
) : SuspendInvoker<InboxAnalyticsTracker.InboxEvent, Unit>() {

    // Sealed, so the when in trackEvent must cover every subtype; adding a subtype without a
    // branch fails to compile.
    sealed class InboxEvent() {
        data class InboxClick(val id: String, val tag: String) : InboxEvent()
        data class SeeMoreClick(val title: String? = null) : InboxEvent()
        data class InboxPageSelected(val activityName: String) : InboxEvent()
        data object InboxUpdateDetailDonationClick : InboxEvent()
        data object DonationHistoryClick : InboxEvent()
        data object UpdateTabClick : InboxEvent()
        data object GoToNewsDetailClick : InboxEvent()
        data object NotificationTabClick : InboxEvent()
        data object UpdateUserInfo : InboxEvent()
    }

    override suspend fun execute(params: InboxEvent?) = trackEvent(params)

    fun trackEvent(params: InboxEvent?) {
        when (params) {
            // A null event fails with IllegalArgumentException instead of being skipped, and
            // nothing is logged.
            null -> throw IllegalArgumentException("Tracking params required")
            is InboxClick -> cleverTapAnalytics.logEvent(
                "Inbox clicked",
                mapOf(
                    "clevertap_message_id" to params.id,
                    "tag_type" to params.tag
                )
            )
            is InboxPageSelected -> {
                // One map is built and sent to both sinks, so activityName "X" appears as
                // screen_class "X" in both the screen_view and the "Inbox screen" events.
                val logParam = mapOf(
                    "screen_name" to "Inbox screen",
                    "screen_class" to params.activityName
                )

                firebaseAnalytics.logEvent(
                    "screen_view",
                    logParam
                )

                cleverTapAnalytics.logEvent(
                    "Inbox screen",
                    logParam
                )
            }
            // Both donation events log the same name, so the sinks cannot tell them apart.
            DonationHistoryClick, InboxUpdateDetailDonationClick ->
                cleverTapAnalytics.logSimpleEvent("Donation history clicked")

            GoToNewsDetailClick -> cleverTapAnalytics.logSimpleEvent("Campaign update clicked")

            NotificationTabClick -> cleverTapAnalytics
                .logSimpleEvent("Pesan clicked")

            UpdateTabClick -> cleverTapAnalytics
                .logSimpleEvent("Berita clicked")

            // Sets a user property on the first sink rather than logging an event.
            UpdateUserInfo -> cleverTapAnalytics
                .setUserProperties(mapOf("inbox_update" to true))

            is SeeMoreClick -> cleverTapAnalytics
                .logEvent(
                    "Lihat semua clicked",
                    mapOf("inbox_section_title" to params.title)
                )
        }
    }
}
