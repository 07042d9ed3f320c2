/*
 * Logs one analytics event each time a campaign media item is swiped, enriched with the current
 * user's id. execute rejects null and routes the single MediaSwiped case to trackMediaSwiped. That
 * method first suspends on GetUserSession, then builds an ordered property map and sends it under
 * Campaign Media Swiped.
 */
package app.tracking

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.user.usecase.GetUserSession

class MediaSwipeTracker(
    private val clevertapAnalytic: EventSink,
    private val getCurrentUser: GetUserSession
) : SuspendInvoker<MediaSwipeTracker.MediaSwipeEvent, Unit>() {

    override suspend fun execute(input: MediaSwipeEvent?) {
        requireNotNull(input)
        when (input) {
            is MediaSwipeEvent.MediaSwiped ->
                trackMediaSwiped(input)
        }
    }

    private suspend fun trackMediaSwiped(input: MediaSwipeEvent.MediaSwiped) {
        // The session lookup runs on every swipe; if it throws, the exception leaves execute and
        // the event is not logged.
        val user = getCurrentUser.execute(null)
        // linkedMapOf keeps insertion order. Booleans are sent as strings while counts and the
        // funding target keep their numeric types. Badges are joined and lowercased, e.g.
        // [Verified, Urgent] becomes verified,urgent, and an empty list gives an empty string.
        val properties = linkedMapOf(
            "user_id" to user.id.toString(),
            "campaign_id" to input.campaignId,
            "campaign_title" to input.campaignTitle,
            "funding_target" to input.fundingTarget,
            "from" to input.from,
            "source" to "android",
            "is_fundraiser" to input.isFundraiser.toString(),
            "rab_exist" to input.rabExist.toString(),
            "badges" to input.badges.joinToString(",").lowercase(),
            "total_media" to input.totalMedia,
            "media_sequence" to input.mediaSequence,
            "media_type" to input.mediaType,
            "swipe_behavior" to input.swipeBehavior,
            "swipe_action" to input.swipeAction,
            "media_description" to input.mediaDescription
        )

        clevertapAnalytic.logEvent(
            "Campaign Media Swiped",
            properties
        )
    }

    sealed interface MediaSwipeEvent {
        data class MediaSwiped(
            val campaignId: String,
            val campaignTitle: String,
            val fundingTarget: Long,
            val from: String,
            val isFundraiser: Boolean,
            val rabExist: Boolean,
            val badges: List<String>,
            val totalMedia: Int,
            val mediaSequence: Int,
            val mediaType: String,
            val swipeBehavior: String,
            val swipeAction: String,
            val mediaDescription: String
        ) : MediaSwipeEvent
    }
}
