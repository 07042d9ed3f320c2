package com.alvitec.android.home.feature.news

import analytics5.NewsTracker
import campaign.interactor.ShareCampaignUseCase
import app.campaign.model2.ShareOptions

internal suspend fun NewsDetailViewModel.onShareCampaignClick(
) {
    newsTracker.track(NewsTracker.Event.NewsShareClick)

    // State is read once, so the id and the title come from the same snapshot.
    val campaignState = state
    val campaignId = campaignState.campaignId
    val title = campaignState.title

    val url = getShareableLink.execute(
        ShareCampaignUseCase.ShareParams(
            campaignId = campaignId,
            utmSource = "",
            referrerId = userRepository.getSession().zenlavioSecondaryId,
            campaignUrl = "https://campaigns.example/campaign/$campaignId",
            authId = userRepository.getSession().userId.toString(),
            feature = ShareOptions.Feature.Campaign,
            socialMedia = ShareOptions.SocialMedia.Generic
        )
    )

    // The shared text is the title, a blank line, then the link, e.g. "Help X\n\n<link>".
    val share = "$title\n\n$url"
    sendNavigationEffect(NewsDetailViewModel.NavigationEffect.ShareContent(share))
}
