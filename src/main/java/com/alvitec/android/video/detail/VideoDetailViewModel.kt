/*
 * Loads a video's details into State and forwards playback and click events to an analytics
 * tracker. handleIntent handles each Intent by type: VideoStarted clears any previous detail,
 * fetches the new one in the background and logs a start event, while every other intent only logs
 * one event.
 */
package com.alvitec.android.video.detail

import androidx.lifecycle.viewModelScope
import com.alvitec.android.video.service.domain.model.VideoDetail
import ixmeto.VideoAnalyticsTracker
import app.video.interactor.GetVideoDetail
import kotlinx.coroutines.launch
import mvi.MviViewModel
import app.network.result.ApiState
import video.api.locator.VideoFrom

/**
 * getVideoDetail supplies the data kept in State; trackVideoInteraction receives every analytics
 * event.
 */
class VideoDetailViewModel(
    private val getVideoDetail: GetVideoDetail,
    private val trackVideoInteraction: VideoAnalyticsTracker
) :
    MviViewModel<VideoDetailViewModel.Intent, VideoDetailViewModel.State, VideoDetailViewModel.Action>(initialState = State()) {

    sealed class Intent {
        data class VideoStarted(val videoId: String, val duration: Long, val category: String, val sort: Int, val videoFrom: VideoFrom) :
            Intent()

        data class TrackVideoEnd(val videoId: String, val campaignId: String) : Intent()

        data class TrackCloseVideoClicked(val videoId: String) : Intent()

        object TrackDismissed : Intent()

        data class TrackCampaignClicked(val userId: String, val videoId: String) : Intent()
    }

    /**
     * videoDetail is null until a fetch yields data, and again from each new VideoStarted until
     * its fetch does.
     */
    data class State(
        val videoDetail: VideoDetail? = null
    )

    sealed class Action

    override fun handleIntent(intent: Intent) {
        // Each event is sent in its own coroutine on viewModelScope, so handleIntent returns at
        // once and a pending send is cancelled if the ViewModel is cleared.
        fun trackVideoEvent(event: VideoAnalyticsTracker.VideoEvent) {
            viewModelScope.launch { trackVideoInteraction.execute(event) }
        }

        when (intent) {
            is Intent.VideoStarted -> {
                // The fetch is cancelled if the ViewModel is cleared. Only a DataState result
                // updates state; any other result leaves videoDetail null.
                updateState { copy(videoDetail = null) }
                // The start event below is launched right after this, without waiting for the
                // fetch.
                viewModelScope.launch {
                    // The result is the receiver of run, so data below is the fetched VideoDetail.
                    getVideoDetail.executeCatching(intent.videoId).run {
                        when (this) {
                            is ApiState.SuccessState.DataState -> updateState { copy(videoDetail = data) }
                            else -> Unit
                        }
                    }
                }

                // Duration, category, sort and origin come only from the intent, not from the
                // fetched detail.
                trackVideoEvent(
                    VideoAnalyticsTracker.VideoEvent.VideoStart(
                        intent.videoId,
                        intent.duration,
                        intent.category,
                        intent.sort,
                        intent.videoFrom
                    )
                )
            }
            is Intent.TrackVideoEnd -> {
                // The campaign id is taken from the caller, not from State.
                trackVideoEvent(
                    VideoAnalyticsTracker.VideoEvent.VideoEnd(
                        intent.videoId,
                        intent.campaignId
                    )
                )
            }
            is Intent.TrackCloseVideoClicked -> {
                trackVideoEvent(VideoAnalyticsTracker.VideoEvent.VideoClose(intent.videoId))
            }
            is Intent.TrackDismissed -> {
                trackVideoEvent(VideoAnalyticsTracker.VideoEvent.NextVideoClicked)
            }
            is Intent.TrackCampaignClicked -> {
                // The user id is passed through exactly as the intent carries it.
                trackVideoEvent(VideoAnalyticsTracker.VideoEvent.CampaignClicked(intent.userId, intent.videoId))
            }
        }
    }

}
