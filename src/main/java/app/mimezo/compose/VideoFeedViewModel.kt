/*
 * Drives a video feed screen as an MVI view model. Each VideoFeedIntent from the UI goes through
 * handleIntent, which updates the single VideoFeedState through updateState, emits a VideoEffect
 * such as a URL to open, runs a use case in viewModelScope, or sends an analytics event. On
 * success the feed is loaded once, reordered so a requested vodId comes first, and ended with a
 * placeholder from EmptyVideoFactory. Like status lives on each video in the state list and is
 * changed by videoId. Every analytics event reads the user id from shared preferences and is sent
 * through trackFeedEvent without the caller waiting.
 */
package app.mimezo.compose

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.network.result.ApiState
import app.video.factory.EmptyVideoFactory
import app.video.factory.VideoTrackerParam
import app.video.interactor.GetVideoFeed
import app.video.interactor.LikeVideo
import app.video.interactor.UnlikeVideo
import com.alvitec.android.video.service.domain.model.VideoFeed
import com.alvitec.android.video.service.domain.model.VideoFeedLike
import com.alvitec.android.video.R
import ixmeto.IxmeToTracker
import ixmeto.IxmeToTracker.FeedEvent.CampaignDetailClicked
import ixmeto.IxmeToTracker.FeedEvent.VideoButtonClicked
import ixmeto.IxmeToTracker.FeedEvent.VideoClose
import ixmeto.IxmeToTracker.FeedEvent.VideoLike
import ixmeto.IxmeToTracker.FeedEvent.VideoViewed
import kotlinx.coroutines.launch
import mvi.MviViewModel
import prefs.PreferencesHolder

/**
 * Takes the use cases that load the feed and read or post like status, a string formatter for
 * building campaign URLs, and the tracker. It starts from a default VideoFeedState.
 */
class VideoFeedViewModel(
    private val getVideoFeed: GetVideoFeed,
    private val getVideoFeedLike: LikeVideo,
    private val postVideoFeedLike: UnlikeVideo,
    private val resourceProvider: StringResources,
    private val trackVideoFeed: IxmeToTracker
) : MviViewModel<VideoFeedIntent, VideoFeedState, VideoEffect>(VideoFeedState()) {

    override fun handleIntent(intent: VideoFeedIntent) {
        when (intent) {
            is VideoFeedIntent.OnViewCreated -> {
                val vodId = intent.vodId
                // Fetches only while the list is empty, so repeating OnViewCreated after a
                // successful or empty load does nothing. After an error the list is left as it
                // was.
                if (state.videos.isEmpty()) {
                    viewModelScope.launch {
                        when (val response = getVideoFeed.executeInContext("KkC9cdZB30KqFtKvZuH8")) {
                            is ApiState.SuccessState.DataState<VideoFeed> -> {
                                // Example: videos [A, B, C] with vodId matching B give [B, A, C,
                                // placeholder]. If no video matches, selectedVideo is null,
                                // listOfNotNull drops it, and the result is [A, B, C,
                                // placeholder].
                                val filteredVideos = if (vodId.isNotEmpty()) {
                                    val selectedVideo = response.data.videos.firstOrNull {
                                        it.vodId == vodId
                                    }
                                    val otherVideos = response.data.videos.filter {
                                        it.vodId != vodId
                                    }
                                    // If several videos share the requested vodId, only the first
                                    // is kept: firstOrNull takes one and the filter removes all of
                                    // them from the rest.
                                    val selectedAndOtherVideos = listOfNotNull(selectedVideo) + otherVideos
                                    selectedAndOtherVideos + EmptyVideoFactory.createEmptyVideo()
                                } else {
                                    response.data.videos + EmptyVideoFactory.createEmptyVideo()
                                }
                                updateState {
                                    // A successful load also clears any error message left by an
                                    // earlier failure.
                                    copy(videos = filteredVideos, status = VideoFeedState.Status.SUCCESS, error = null)
                                }
                            }
                            is ApiState.SuccessState.EmptyState -> {
                                // The list is reduced to the placeholder alone; the error field is
                                // not touched here.
                                updateState {
                                    copy(
                                        videos = listOf(EmptyVideoFactory.createEmptyVideo()),
                                        status = VideoFeedState.Status.EMPTY
                                    )
                                }
                            }
                            is ApiState.ErrorState -> {
                                updateState {
                                    // Existing videos stay in place; only the status and the
                                    // message change.
                                    copy(status = VideoFeedState.Status.ERROR, error = response.errorMessage)
                                }
                            }
                            else -> {
                                // Any other ApiState subtype is shown as loading.
                                updateState {
                                    copy(status = VideoFeedState.Status.LOADING)
                                }
                            }
                        }
                    }

                }
            }
            is VideoFeedIntent.ShowProgress -> {
                updateState {
                    // isPlaying carries the progress flag sent by the player listener: true while
                    // loading or prepared, false once playback starts.
                    copy(isPlaying = intent.progress)
                }
            }
            is VideoFeedIntent.ShowDuration -> {
                updateState {
                    copy(duration = intent.duration)
                }
            }
            is VideoFeedIntent.ButtonActionClicked -> {
                val video = intent.videoTrack
                // An empty externalUrl falls back to the formatted action string built from the
                // campaign id.
                val actionUrl = video.externalUrl.ifEmpty {
                    resourceProvider.format(R.string.video_url_click_action, video.campaignId)
                }
                // The effect is sent before tracking, and the event records the raw externalUrl,
                // which may be empty, rather than the URL actually opened.
                sendEffect(VideoEffect.HandleUrl(actionUrl))
                // A missing key yields the default 0, so the event carries the string "0".
                val userId = PreferencesHolder.sharedPreferences.getLong(
                    "UserCacheDataSourceImpl.KEY_USER_ID", 0
                ).toString()
                val event = VideoButtonClicked(
                    userId, video.campaignId, video.externalUrl, video.videoId,
                    video.videoTag, video.videoOrder, video.videoDuration,
                    video.viewDuration, video.vodId
                )
                trackFeedEvent(event)
            }
            is VideoFeedIntent.ButtonLikeClicked -> {
                val video = intent.videoTrack
                viewModelScope.launch {
                    // Posts the video id with the stored user id and suspends until the call
                    // returns.
                    postVideoFeedLike.executeInContext(UnlikeVideo.Params(
                        video.videoId, PreferencesHolder.sharedPreferences.getLong(
                            "UserCacheDataSourceImpl.KEY_USER_ID", 0
                        ).toString()
                    ))
                    // Only after the call returns is the liked flag inverted on every video with
                    // the same id, so two taps restore the original value.
                    updateState {
                        // update data like on view by id
                        val videos = state.videos
                        // The safe call falls back to an empty list, which would clear the feed.
                        val updatedVideos = videos?.map {
                            if (it.videoId == video.videoId) {
                                it.copy(liked = !it.liked)
                            } else {
                                it
                            }
                        } ?: emptyList()
                        copy(videos = updatedVideos)
                    }
                }
                // This runs right after the coroutine is launched, so the like event is tracked
                // without waiting for the post.
                val userId = PreferencesHolder.sharedPreferences.getLong(
                    "UserCacheDataSourceImpl.KEY_USER_ID", 0
                ).toString()
                val event = VideoLike(
                    userId, video.campaignId, video.externalUrl, video.videoId,
                    video.videoOrder, video.videoTag, video.vodId
                )
                trackFeedEvent(event)
            }
            is VideoFeedIntent.ButtonSeeDetailClicked -> {
                val video = intent.videoTrack

                // Always opens the donation URL built from the campaign id, whatever externalUrl
                // holds.
                val actionUrl = resourceProvider.format(
                    R.string.video_url_donation, video.campaignId)

                sendEffect(VideoEffect.HandleUrl(actionUrl))
                val userId = PreferencesHolder.sharedPreferences.getLong(
                    "UserCacheDataSourceImpl.KEY_USER_ID", 0
                ).toString()
                val event = CampaignDetailClicked(
                    userId, video.campaignId, video.videoId,
                    video.videoOrder, video.videoTag, video.vodId
                )
                trackFeedEvent(event)
            }
            is VideoFeedIntent.ButtonSoundClicked -> {
                updateState {
                    copy(enabled = intent.soundState)
                }
            }
            is VideoFeedIntent.VideoPlay -> {
                updateState {
                    copy(position = intent.position)
                }

                // Each VideoPlay, sent by the listener when playback starts, logs one viewed event
                // for that item.
                trackVideoEvent(intent.videoTrack)
            }
            is VideoFeedIntent.OnViewVisible -> {
                updateState {
                    // Becoming visible always marks playback as running and stores both visibility
                    // flags from the intent.
                    copy(
                        isPlaying = true,
                        isFirstViewVisible = intent.isFirstViewVisible,
                        isViewPaused = intent.isViewPaused
                    )
                }
            }
            is VideoFeedIntent.FetchLikeData -> {
                val videoId = intent.videoId
                viewModelScope.launch {
                    val userId = PreferencesHolder.sharedPreferences.getLong(
                        "UserCacheDataSourceImpl.KEY_USER_ID", 0
                    ).toString()
                    val response = getVideoFeedLike.executeInContext(LikeVideo.Params(videoId, userId))
                    // Only a DataState updates the flag; every other response leaves the current
                    // liked value unchanged.
                    if (response is ApiState.SuccessState.DataState<VideoFeedLike>) {
                        setVideoLiked(videoId, response.data.isLike)
                    }
                }
            }
            is VideoFeedIntent.ShowViewTime -> {
                updateState {
                    copy(viewTime = intent.viewTime)
                }
            }
            is VideoFeedIntent.SendPreviousData -> {
                val video = intent.video
                // Logs a viewed event for a video supplied by the UI without changing state.
                trackVideoEvent(video)
            }
            VideoFeedIntent.ViewPaused -> {
                val userId = PreferencesHolder.sharedPreferences.getLong(
                    "UserCacheDataSourceImpl.KEY_USER_ID", 0
                ).toString()
                // The close event is queued before the state switches to paused.
                val event = VideoClose(userId)
                trackFeedEvent(event)

                updateState {
                    copy(isPlaying = false, isViewPaused = true)
                }
            }
        }
    }

    /**
     * Public so a caller can log a viewed event directly; it maps the tracker parameters
     * one-to-one into VideoViewed with the stored user id.
     */
    fun trackVideoEvent(video: VideoTrackerParam) {
        val userId = PreferencesHolder.sharedPreferences.getLong(
            "UserCacheDataSourceImpl.KEY_USER_ID", 0
        ).toString()
        val event = VideoViewed(
            userId, video.campaignId, video.externalUrl, video.videoId,
            video.videoTag, video.videoOrder, video.videoDuration,
            video.viewDuration, video.vodId
        )
        trackFeedEvent(event)
    }

    /**
     * Sets an explicit value rather than toggling. The new list is built from the state read
     * before updateState, then written whole.
     */
    fun setVideoLiked(videoId: String, liked: Boolean) {
        // set video like on view by id
        val videos = state.videos
        val updatedVideos = videos.map {
            if (it.videoId == videoId) {
                it.copy(liked = liked)
            } else {
                it
            }
        }
        updateState {
            copy(videos = updatedVideos)
        }
    }

    /** Sends a feed event through the tracker, which is a suspending call. */
    private fun trackFeedEvent(event: IxmeToTracker.FeedEvent) {
        // Fire-and-forget: the caller returns at once, and the job is cancelled if viewModelScope
        // is cleared first.
        viewModelScope.launch { trackVideoFeed.execute(event) }
    }
}
