/*
 * Reducer that copies the campaign id, title and url from a ViewCreated intent into the state,
 * leaving every other field untouched.
 */
package com.alvitec.android.home.feature.news

internal class SetCampaignInfoState(
    private val campaignInfo: NewsDetailViewModel.Intent.ViewCreated,
) : (NewsDetailViewModel.State) -> NewsDetailViewModel.State {
    override operator fun invoke(state: NewsDetailViewModel.State): NewsDetailViewModel.State {
        return state.copy(
            campaignId = campaignInfo.campaignId,
            title = campaignInfo.title,
            url = campaignInfo.url,
        )
    }
}
