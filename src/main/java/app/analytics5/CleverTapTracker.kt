package app.analytics5

import analytics4.EventSink

/**
 * Holds only the CleverTap sink; the main shell's tab and page events go to it.
 */
class CleverTapTracker constructor(
    val cleverTapAnalytics: EventSink
) {
    fun track(params: TrackingParams) {
        when (params) {
            // The feed tab carries the user id; every other event is sent without properties.
            is TrackingParams.FeedClicked -> cleverTapAnalytics.logEvent(params.eventName, mapOf("user_id" to params.userId))
            else -> cleverTapAnalytics.logSimpleEvent(params.eventName)
        }
    }

    sealed class TrackingParams(val eventName: String) {
        data object HomeViewed : TrackingParams("Homepage viewed")
        data object HomeClicked : TrackingParams("Home clicked")
        data object DonationClicked : TrackingParams("Donasi clicked")
        data object MyDonationClicked : TrackingParams("Donasi saya clicked")
        data object UserDonationSummaryClicked : TrackingParams("User donation summary clicked")
        data object InboxClicked : TrackingParams("Inbox button clicked")
        data object AccountClicked : TrackingParams("Account clicked")
        data class FeedClicked(val userId: String) : TrackingParams("Feed clicked")
        data object SalingJagaClicked : TrackingParams("Saling Jaga clicked")
    }
}
