/*
 * Closed set of user actions the explore screen emits. Being sealed, all its cases are known at
 * compile time, and only campaign clicks carry data.
 */
package com.alvitec.android.explore.view

import campaignsource.CampaignFromType

sealed interface ExploreAction {
	object OnRetryClicked : ExploreAction
	object OnCategoriesClicked : ExploreAction
	object OnLoadMore : ExploreAction
	object OnFilterClicked : ExploreAction
	object OnSortClicked : ExploreAction
	object OnBackClicked : ExploreAction
	data class OnCampaignClicked(
		val campaignId: String,
		val order: Int,
		val campaignFromType: CampaignFromType
	) : ExploreAction
}
