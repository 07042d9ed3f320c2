package com.alvitec.android.search.feature

import search.ui.ZenlavioRecommendationItem
import app.campaign.card.ZenlavioDisplay

/**
 * The zenlavio list state and the load-more control vary independently. zenlavioSizeByFound is
 * kept apart from campaigners.size.
 */
data class ZenlavioResultItemViewModel(
    val displayState: DisplayState,
    val loadMoreState: LoadMoreState
) : ZenlavioRecommendationItem {

    sealed class DisplayState {
        data class Content(val campaigners: List<ZenlavioDisplay>, val zenlavioSizeByFound: Int) :
            DisplayState()

        data object Empty : DisplayState()

        data object Loading : DisplayState()

        data object Error : DisplayState()

        data object Hide : DisplayState()
    }

    sealed class LoadMoreState {
        data object Show : LoadMoreState()
        data object Hide : LoadMoreState()
    }
}
