/*
 * Loads the video categories, marks the first one selected and starts the video list load with
 * that category's filter and sort. Both the category and list states go to loading before the
 * request. On data, the category list is replaced and marked loaded. On error, only the category
 * state changes.
 */
package com.alvitec.android.video.list

import app.network.result.ApiState
import videolist.VideoCategoryItemViewModel

suspend fun VideoSuccessStoryListViewModel.GetVideoCategoriesData() {
    // The video list is also set to loading, and this function leaves it that way on error or an
    // empty result.
    updateState {
        copy(
            videoCategoriesState = VideoSuccessStoryListViewModel.VideoCategoriesState.LoadingCategoriesState,
            videoListState = VideoSuccessStoryListViewModel.VideoListState.LoadingVideoListState
        )
    }
    when (val response = getVideoCategories.executeCatching(null)) {
        is ApiState.SuccessState.DataState -> {
            val filter = response.data[0].filter
            val sort = response.data[0].sort
            // Only index 0 gets selected, so three categories come out as true, false, false.
            val videoCategoryItemViewModels = response.data.mapIndexed { index, it ->
                VideoCategoryItemViewModel(
                    title = it.title,
                    sort = it.sort,
                    filter = it.filter,
                    selected = index == 0,
                )
            }
            // The first category's filter and sort feed the list load, matching the item marked
            // selected above. The call runs before the categories are marked loaded.
            loadVideoList(filter, sort)
            updateState {
                copy(
                    videoCategoriesState = VideoSuccessStoryListViewModel.VideoCategoriesState.LoadedCategoriesState,
                    displayCategoryList = videoCategoryItemViewModels.toMutableList()
                )
            }
        }
        is ApiState.ErrorState -> {
            updateState {
                copy(
                    videoCategoriesState = VideoSuccessStoryListViewModel.VideoCategoriesState.ErrorCategoriesState
                )
            }
        }
        // no categories: the state stays as it is
        is ApiState.SuccessState.EmptyState -> Unit
    }
}
