/*
 * Models the Zenlavio recommendation item: unlike the titled recommendation sections, it holds
 * only a display state, which is Loading, Error, Hide, or Content carrying campaigner cards.
 */
package com.alvitec.android.search.feature

import app.campaign.card.ZenlavioDisplay
import search.ui.ZenlavioRecommendationItem

data class SearchZenlavioRecommendationItemViewModel(
    val displayState: ZenlavioDisplayState
) : ZenlavioRecommendationItem {

    sealed class ZenlavioDisplayState {
        data object Loading : ZenlavioDisplayState()

        data object Error : ZenlavioDisplayState()

        data class Content(
            val campaigners: List<ZenlavioDisplay>
        ) : ZenlavioDisplayState()

        data object Hide : ZenlavioDisplayState()
    }
}
