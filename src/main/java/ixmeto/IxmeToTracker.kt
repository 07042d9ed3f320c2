/*
 * Turns feed interaction events into named analytics events, each with a flat key-value property
 * map, and hands them to an injected EventSink. Callers build one of the FeedEvent data classes
 * and pass it to execute, which the SuspendInvoker base declares. execute rejects null, picks the
 * branch for the event's subclass and copies its fields under snake_case keys, adding fixed
 * context values for some events. The only state is the sink reference, so calls may come in any
 * order.
 */
package ixmeto

import analytics4.EventSink
import app.common.usecase.SuspendInvoker

class IxmeToTracker(cleverTapAnalytics: EventSink) :
    SuspendInvoker<IxmeToTracker.FeedEvent, Unit>() {

    /**
     * The sink passed to the constructor, exposed as a public property; every branch of execute
     * logs through it and nothing else.
     */
    val analytics = cleverTapAnalytics

    override suspend fun execute(
        event: FeedEvent?
    ) {
        // The base signature allows a null event; checkNotNull throws IllegalStateException for it
        // and smart-casts event to non-null so the when below can match on its type.
        checkNotNull(event)
        // Each of the five FeedEvent subclasses has its own branch, so adding a subclass means
        // adding a matching branch here.
        when (event) {
            is FeedEvent.CampaignDetailClicked -> {
                analytics.logEvent(
                    "Feed Campaign Detail Clicked",
                    buildMap {
                        put("user_id", event.userId)
                        // Fixed context values that do not come from the event: "from" is "KB
                        // feed" here, and utm_medium is set only in this branch and the CTA
                        // branch.
                        put("from", "KB feed")
                        put("campaign_id", event.campaignId)
                        put(
                            "video_id",
                            event.videoId
                        )
                        put("video_order", event.videoOrder)
                        put("vod_id", event.vodId)
                        put("video_tag", event.videoTag)
                        put("utm_medium", "apps_kbfeed")
                    }
                )
            }

            is FeedEvent.VideoButtonClicked -> {
                // Sends the same keys as the detail event plus external_url and the two duration
                // fields, which pass through as Long values without conversion.
                analytics.logEvent(
                    "Feed CTA Clicked",
                    buildMap {
                        put("user_id", event.userId)
                        put("from", "KB feed")
                        put("campaign_id", event.campaignId)
                        put(
                            "external_url",
                            event.externalUrl
                        )
                        put("video_id", event.videoId)
                        put("video_order", event.videoOrder)
                        put("vod_id", event.vodId)
                        put("video_tag", event.videoTag)
                        put(
                            "video_duration",
                            event.videoDuration
                        )
                        put("view_duration", event.viewDuration)
                        put("utm_medium", "apps_kbfeed")
                    }
                )
            }

            is FeedEvent.VideoClose -> {
                // A close carries only the user id, so its map has a single entry.
                analytics.logEvent(
                    "Feed Closed", buildMap {
                        put("user_id", event.userId)
                    }
                )
            }

            is FeedEvent.VideoLike -> {
                // Unlike the click events, the like sends neither a "from" value nor utm_medium.
                analytics.logEvent(
                    "Feed Love Clicked",
                    buildMap {
                        put("user_id", event.userId)
                        put("campaign_id", event.campaignId)
                        put(
                            "external_url",
                            event.externalUrl
                        )
                        put("video_id", event.videoId)
                        put("video_order", event.videoOrder)
                        put("video_tag", event.videoTag)
                        put("vod_id", event.vodId)
                    }
                )
            }

            is FeedEvent.VideoViewed -> {
                analytics.logEvent(
                    "Feed Video Viewed",
                    buildMap {
                        put("user_id", event.userId)
                        // The fixed context differs for a view: screen_name is "KB feed" and
                        // "from" is "homepage", while the click events put "KB feed" under "from".
                        put("screen_name", "KB feed")
                        put("from", "homepage")
                        put("campaign_id", event.campaignId)
                        put(
                            "external_url",
                            event.externalUrl
                        )
                        put("video_id", event.videoId)
                        put("video_tag", event.videoTag)
                        put(
                            "video_duration",
                            event.videoDuration
                        )
                        put("video_order", event.videoOrder)
                        put("view_duration", event.viewDuration)
                        put("vod_id", event.vodId)
                    }
                )
            }
        }

    }

    /**
     * Each subclass holds the raw values for one event. Its property names turn into the map keys
     * by camelCase-to-snake_case conversion, for example videoOrder to video_order. execute only
     * reads these objects and never stores them.
     */
    sealed class FeedEvent {

        data class VideoViewed(
            val userId: String,
            val campaignId: String,
            val externalUrl: String,
            val videoId: String,
            val videoTag: String,
            val videoOrder: Int,
            val videoDuration: Long,
            val viewDuration: Long,
            val vodId: String
        ) : FeedEvent()

        data class VideoLike(
            val userId: String,
            val campaignId: String,
            val externalUrl: String,
            val videoId: String,
            val videoOrder: Int,
            val videoTag: String,
            val vodId: String
        ) : FeedEvent()

        data class VideoButtonClicked(
            val userId: String,
            val campaignId: String,
            val externalUrl: String,
            val videoId: String,
            val videoTag: String,
            val videoOrder: Int,
            val videoDuration: Long,
            val viewDuration: Long,
            val vodId: String,
        ) : FeedEvent()

        data class VideoClose(
            val userId: String,
        ) : FeedEvent()

        data class CampaignDetailClicked(
            val userId: String,
            val campaignId: String,
            val videoId: String,
            val videoOrder: Int,
            val videoTag: String,
            val vodId: String,
        ) : FeedEvent()


    }
}
