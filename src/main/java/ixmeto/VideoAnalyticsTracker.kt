/*
 * Maps video player events to analytics events. Events that carry data become logEvent calls with
 * a small property map. The two events without data are singleton objects and are sent through
 * logSimpleEvent with only a name. execute, reached through the SuspendInvoker base, is the single
 * entry point and keeps no state between calls.
 */
package ixmeto

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import video.api.locator.VideoFrom

class VideoAnalyticsTracker(cleverTapAnalytics: EventSink) :
    SuspendInvoker<VideoAnalyticsTracker.VideoEvent, Unit>() {

    val analytics = cleverTapAnalytics

    override suspend fun execute(
        event: VideoEvent?
    ) {
        // Throws IllegalStateException on a null event and smart-casts it to non-null for the
        // when.
        checkNotNull(event)
        when (event) {
            is VideoEvent.CampaignClicked -> {
                analytics.logEvent(
                    "video campaign clicked",
                    buildMap {
                        put("user_id", event.userId)
                        put("video_id", event.videoId)
                    }
                )

            }

            // NextVideoClicked and ViewMoreStories are objects, so these branches match by
            // equality without `is` and send no properties.
            VideoEvent.NextVideoClicked -> {
                analytics.logSimpleEvent(
                    "video selanjutnya clicked"
                )
            }


            is VideoEvent.VideoClose -> {
                analytics.logEvent("video close button", buildMap {
                    put("video_id", event.videoId)
                })
            }

            is VideoEvent.VideoEnd -> {

                analytics.logEvent(
                    "video ended",
                    buildMap {
                        // The event's campaignId is logged under recommended_campaign_id, not
                        // campaign_id.
                        put("video_id", event.videoId)
                        put("recommended_campaign_id", event.campaignId)
                    }
                )
            }

            is VideoEvent.VideoStart -> {
                // VideoStart's fields are renamed on the way out: duration, category and sort go
                // under video_duration, video_category and video_order_play. videoFrom is logged
                // through its value property rather than as the object itself.
                analytics.logEvent(
                    "video play button clicked",
                    buildMap {
                        put("video_id", event.videoId)
                        put("video_duration", event.duration)
                        put("video_category", event.category)
                        put("video_order_play", event.sort)
                        put("video_from", event.videoFrom.value)
                    }
                )
            }

            VideoEvent.ViewMoreStories -> {
                analytics.logSimpleEvent(
                    " lihat cerita lainnya clicked"
                )
            }
        }

    }

    sealed class VideoEvent {

        data class VideoEnd(
            val videoId: String,
            val campaignId: String
        ) : VideoEvent()

        data class VideoStart(
            val videoId: String,
            val duration: Long,
            val category: String,
            val sort: Int,
            val videoFrom: VideoFrom
        ) : VideoEvent()

        data class VideoClose(
            val videoId: String,
        ) : VideoEvent()

        object NextVideoClicked : VideoEvent()
        object ViewMoreStories : VideoEvent()

        data class CampaignClicked(
            val userId: String,
            val videoId: String
        ) : VideoEvent()
    }
}
