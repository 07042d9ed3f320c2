package app.mimezo.compose

import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.network.result.ApiState
import app.video.factory.EmptyVideoFactory
import app.video.factory.VideoTrackerParam
import app.video.interactor.GetVideoFeed
import app.video.interactor.LikeVideo
import app.video.interactor.UnlikeVideo
import com.alvitec.android.video.R
import ixmeto.IxmeToTracker
import ixmeto.IxmeToTracker.FeedEvent.CampaignDetailClicked
import ixmeto.IxmeToTracker.FeedEvent.VideoButtonClicked
import ixmeto.IxmeToTracker.FeedEvent.VideoClosed
import ixmeto.IxmeToTracker.FeedEvent.VideoLiked
import ixmeto.IxmeToTracker.FeedEvent.VideoViewed
import kotlinx.coroutines.launch
import mvi.MviViewModel
import prefs.PreferencesHolder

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
                // The feed is fetched only when no videos are held yet, so a repeated
                // OnViewCreated keeps the current list and its order, and a new vodId is then
                // ignored.
                if (uiState.videos.isEmpty()) {
                    viewModelScope.launch {
                        when (val response = getVideoFeed.execute("KkC9cdZB30KqFtKvZuH8")) {
                            is ApiState.SuccessState.DataState -> {
                                // Moves the requested video to the front. Example: feed [A, B, C]
                                // with vodId B gives [B, A, C, empty]. If no video matches,
                                // listOfNotNull drops the null and the feed order stays [A, B, C,
                                // empty].
                                val filteredVideos = if (vodId.isNotEmpty()) {
                                    val selectedVideo = response.data.videos.firstOrNull {
                                        it.vodId == vodId
                                    }
                                    val otherVideos = response.data.videos.filter {
                                        it.vodId != vodId
                                    }
                                    val selectedAndOtherVideos = listOfNotNull(selectedVideo) + otherVideos
                                    // The placeholder from EmptyVideoFactory is always appended as
                                    // the last item, and in the EMPTY state it is the only item.
                                    selectedAndOtherVideos + EmptyVideoFactory.createEmptyVideo()
                                } else {
                                    response.data.videos + EmptyVideoFactory.createEmptyVideo()
                                }
                                setState {
                                    copy(videos = filteredVideos)
                                }
                            }
                            is ApiState.SuccessState.EmptyState -> {
                                setState {
                                    copy(
                                        videos = listOf(EmptyVideoFactory.createEmptyVideo()),
                                        status = VideoFeedState.Status.EMPTY
                                    )
                                }
                            }
                            is ApiState.ErrorState -> {
                                // On error the previously held videos are left unchanged; only
                                // status and error are set.
                                setState {
                                    copy(status = VideoFeedState.Status.ERROR, error = response.errorMessage)
                                }
                            }
                            else -> {
                                // Every other response state is treated as still loading.
                                setState {
                                    copy(status = VideoFeedState.Status.LOADING)
                                }
                            }
                        }
                    }

                }
            }
            is VideoFeedIntent.ShowProgress -> {
                setState {
                    copy(isPlaying = intent.progress)
                }
            }
            is VideoFeedIntent.ShowDuration -> {
                setState {
                    copy(duration = intent.duration)
                }
            }
            is VideoFeedIntent.ButtonActionClicked -> {
                val video = intent.videoTrack
                // An empty externalUrl falls back to a URL built from campaignId. The tracked
                // event still carries the raw externalUrl, which may be empty.
                val actionUrl = video.externalUrl.ifEmpty {
                    resourceProvider.format(R.string.video_url_click_action, video.campaignId)
                }
                sendEffect(VideoEffect.HandleUrl(actionUrl))
                // With no stored user id this defaults to 0, so events carry "0".
                val userId = PreferencesHolder.sharedPreferences.getLong(
                    "UserCacheDataSourceImpl.KEY_USER_ID", 0
                ).toString()
                val event = VideoButtonClicked(
                    userId, video.campaignId, video.externalUrl, video.videoId,
                    video.videoTag, video.videoOrder, video.videoDuration,
                    video.viewDuration, video.vodId
                )
                trackVideoFeed.trackFeedEvent(event)
            }
            is VideoFeedIntent.ButtonLikeClicked -> {
                val video = intent.videoTrack
                viewModelScope.launch {
                    // The result of this call is not read. The local liked flag is flipped once
                    // the call returns, whatever its outcome.
                    postVideoFeedLike.execute(UnlikeVideo.UnlikeParams(
                        video.videoId, PreferencesHolder.sharedPreferences.getLong(
                            "UserCacheDataSourceImpl.KEY_USER_ID", 0
                        ).toString()
                    ))
                    setState {
                        // update data like on view by id
                        val videos = state.value?.videos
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
                // launch does not block, so this event is tracked before the like call above has
                // finished.
                val userId = PreferencesHolder.sharedPreferences.getLong(
                    "UserCacheDataSourceImpl.KEY_USER_ID", 0
                ).toString()
                val event = VideoLiked(
                    userId, video.campaignId, video.externalUrl, video.videoId,
                    video.videoTag, video.vodId, video.videoOrder
                )
                trackVideoFeed.trackFeedEvent(event)
            }
            is VideoFeedIntent.ButtonSeeDetailClicked -> {
                val video = intent.videoTrack

                val actionUrl = resourceProvider.format(
                    R.string.video_url_donation, video.campaignId)

                // The URL effect is sent before the detail event is tracked.
                sendEffect(VideoEffect.HandleUrl(actionUrl))
                val userId = PreferencesHolder.sharedPreferences.getLong(
                    "UserCacheDataSourceImpl.KEY_USER_ID", 0
                ).toString()
                val event = CampaignDetailClicked(
                    video.videoOrder, userId, video.campaignId,
                    video.videoId, video.videoTag, video.vodId
                )
                trackVideoFeed.trackFeedEvent(event)
            }
            is VideoFeedIntent.ButtonSoundClicked -> {
                setState {
                    copy(enabled = intent.soundState)
                }
            }
            is VideoFeedIntent.VideoPlay -> {
                setState {
                    copy(position = intent.position)
                }

                trackVideoEvent(intent.videoTrack)
            }
            is VideoFeedIntent.OnViewVisible -> {
                setState {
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
                    val response = getVideoFeedLike.execute(videoId)
                    // Only a DataState response updates the flag; any other response leaves it as
                    // it was.
                    if (response is ApiState.SuccessState.DataState) {
                        setVideoLiked(videoId, response.data)
                    }
                }
            }
            is VideoFeedIntent.ShowViewTime -> {
                setState {
                    copy(viewTime = intent.viewTime)
                }
            }
            is VideoFeedIntent.SendPreviousData -> {
                val video = intent.video
                trackVideoEvent(video)
            }
            VideoFeedIntent.ViewPaused -> {
                val userId = PreferencesHolder.sharedPreferences.getLong(
                    "UserCacheDataSourceImpl.KEY_USER_ID", 0
                ).toString()
                val event = VideoClosed(userId)
                trackVideoFeed.trackFeedEvent(event)

                setState {
                    copy(isPlaying = false, isViewPaused = true)
                }
            }
        }
    }

    /**
     * Shared by VideoPlay and SendPreviousData so both send the same VideoViewed event.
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
        trackVideoFeed.trackFeedEvent(event)
    }

    /**
     * Sets the flag to the given value instead of toggling it. An id with no match leaves the list
     * unchanged. The list is read from uiState before setState runs.
     */
    fun setVideoLiked(videoId: String, liked: Boolean) {
        // set video like on view by id
        val videos = uiState.videos
        val updatedVideos = videos.map {
            if (it.videoId == videoId) {
                it.copy(liked = liked)
            } else {
                it
            }
        }
        setState {
            copy(videos = updatedVideos)
        }
    }

}
