/*
 * Fetches the video list for a sort and filter pair and turns each result into a
 * VideoItemViewModel for the screen state. Before the request, the list state goes to loading and
 * the previous list is cleared, so stale items are not shown while it runs. The response then sets
 * the state to loaded, empty or error. On empty or error, the list stays the empty list set here.
 */
package com.alvitec.android.video.list

import app.video.interactor.GetVideoList
import app.network.result.ApiState
import videolist.VideoItemViewModel

suspend fun VideoSuccessStoryListViewModel.GetVideoListData(
    sort: Int,
    filter: String
) {
    updateState {
        copy(
            videoListState = VideoSuccessStoryListViewModel.VideoListState.LoadingVideoListState,
            videoList = listOf(),
            videoFilter = sort,
            videoSort = filter,
        )
    }
    when (
        val result =
            getVideoList.executeCatching(
                params = GetVideoList.Params(
                    sort = filter,
                    filter = sort
                )
            )
    ) {
        is ApiState.SuccessState.DataState -> {
            val videoItemViewModels = result.data.map {
                VideoItemViewModel(
                    videoId = it.videoId,
                    title = it.title,
                    zenlavio = it.zenlavio,
                    isZenlavioVerified = it.isZenlavioVerified,
                    thumbnail = it.thumbnail,
                    totalView = it.totalView
                )
            }
            // distinctBy keeps the first item for each videoId in the original order, so ids 5, 7,
            // 5 give two items, 5 then 7.
            val uniqueVideoItemViewModels = videoItemViewModels.distinctBy {
                it.videoId
            }
            updateState {
                copy(
                    videoListState = VideoSuccessStoryListViewModel.VideoListState.LoadedVideoListState,
                    videoList = uniqueVideoItemViewModels
                )
            }
        }
        is ApiState.SuccessState.EmptyState -> {
            updateState {
                copy(
                    videoListState = VideoSuccessStoryListViewModel.VideoListState.EmptyVideoListState
                )
            }
        }
        is ApiState.ErrorState -> {
            updateState {
                copy(
                    videoListState = VideoSuccessStoryListViewModel.VideoListState.ErrorVideoListState
                )
            }
        }
    }
}
