/*
 * Rebuilds the category list so only the item at selectedIndex is selected, keeping each title,
 * sort and filter. It stores the list with the category state set to empty.
 */
package com.alvitec.android.video.list

import videolist.VideoCategoryItemViewModel

fun VideoSuccessStoryListViewModel.UpdateVideoCategorySelected(selectedIndex: Int) {
    // An index outside the list is only compared, never used to read, so it leaves every item
    // unselected rather than throwing.
    val categories = state
        .displayCategoryList.mapIndexed { index, it ->
            VideoCategoryItemViewModel(
                title = it.title,
                sort = it.sort,
                filter = it.filter,
                selected = index == selectedIndex
            )
        }
    updateState {
        copy(
            videoCategoriesState = VideoSuccessStoryListViewModel.VideoCategoriesState.EmptyCategoriesState,
            displayCategoryList = categories.toMutableList()
        )
    }
}
