package com.alvitec.android.explore.view

import campaignsource.CampaignFromType

/**
 * Sealed, so the handler's when lists every action; a new one needs a mapping there.
 */
sealed interface ExploreAction {
	object OnBackPressed : ExploreAction
	object OnSearchOpened : ExploreAction
	object OnLoadMore : ExploreAction
	object OnPageLoaded : ExploreAction
	object OnScrollEnd : ExploreAction
	object OnRetry : ExploreAction
	data class OnCampaignClicked(
		val campaignId: String,
		val order: Int,
		val campaignFromType: CampaignFromType
	) : ExploreAction
}
