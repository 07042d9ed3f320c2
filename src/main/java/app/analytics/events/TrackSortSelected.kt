/*
 * Logs a "Sort selected" event whose only property, "sort", is the keyword taken from params;
 * execute forwards to track.
 */
package app.analytics.events

import analytics4.EventSink
import app.common.usecase.SuspendInvoker

class TrackSortSelected(private val cleverTapAnalytics: EventSink) :
    SuspendInvoker<TrackSortSelected.TrackCampaignSelected, Unit>() {

    companion object {}

    data class TrackCampaignSelected(
        val keyword: String,
    )

    override suspend fun execute(params: TrackSortSelected.TrackCampaignSelected?) = track(params)

    fun track(params: TrackCampaignSelected?) {
        if (params != null) {
            val eventProperties = mapOf(
                Pair("sort", params.keyword),
            )
            cleverTapAnalytics.logEvent("Sort selected", eventProperties)
        } else {
            // Null params throws IllegalArgumentException and no event is logged.
            throw IllegalArgumentException("Params should not be null")
        }

    }
}
