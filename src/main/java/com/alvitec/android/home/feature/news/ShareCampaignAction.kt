/*
 * Shares the current campaign: it tracks the click, asks the share use case for a link built from
 * the session's ids, then emits a navigation effect carrying the title and link.
 */
package com.alvitec.android.home.feature.news

import analytics5.NewsTracker
import campaign.interactor.ShareCampaignUseCase
import app.campaign.model2.ShareOptions

internal suspend fun NewsDetailViewModel.onShareCampaignClick(
) {
    newsTracker(NewsTracker.Event.NewsShareClick)

    val campaignState = state
    val campaignId = campaignState.campaignId
    val title = campaignState.title

    val url = getShareableLink.execute(
        ShareCampaignUseCase.Params(
            campaignId = campaignId,
            zenlavioId = null,
            zenlavioSecondaryId = userRepository.getSession().secondaryId,
            campaignPermalink = "https://campaigns.example/campaign/$campaignId",
            currentUserId = userRepository.getSession().id.toString(),
            feature = ShareOptions.Feature.Campaign,
            socialMedia = ShareOptions.SocialMedia.Generic
        )
    )

    // The title comes first, then a blank line, then the link.
    val share = "$title\n\n$url"
    sendEffect(NewsDetailViewModel.NavigationEffect.ShareContent(share))
}
