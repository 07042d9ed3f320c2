/*
 * Returns the deeplink a campaign-detail intent parameter carries, if it has one. Only the
 * OrganicDeeplink and Deeplink variants have a deeplinkUri. Every other listed variant yields
 * null, so callers get a nullable result and must handle the missing case.
 */
package com.alvitec.android.campaign.api.model

/**
 * This is an expression-bodied when with no else branch, so the compiler requires every subtype to
 * be listed. A new variant will not compile until it is added to one of these branches.
 */
fun CampaignDetailIntentParam.getDeeplink() = when (this) {
    is CampaignDetailIntentParam.OrganicDeeplink -> deeplinkUri
    is CampaignDetailIntentParam.Deeplink -> deeplinkUri

    is CampaignDetailIntentParam.Banner,
    is CampaignDetailIntentParam.CampaignList,
    is CampaignDetailIntentParam.ZenlavioInfo,
    is CampaignDetailIntentParam.ChildCampaign,
    is CampaignDetailIntentParam.DonateLaterReferral,
    is CampaignDetailIntentParam.FirstDonationOnBoarding,
    is CampaignDetailIntentParam.Fundraiser,
    is CampaignDetailIntentParam.HomeSection,
    is CampaignDetailIntentParam.LoveList,
    is CampaignDetailIntentParam.DonationStatus,
    is CampaignDetailIntentParam.SearchHelpOthers,
    is CampaignDetailIntentParam.SearchLastSeen,
    is CampaignDetailIntentParam.SearchRecommendation,
    is CampaignDetailIntentParam.SearchResult,
    is CampaignDetailIntentParam.SearchSeeAllCampaign,
    is CampaignDetailIntentParam.ShopeePayGoPayDeeplink,
    is CampaignDetailIntentParam.SuccessReferral,
    is CampaignDetailIntentParam.MimezoAll,
    is CampaignDetailIntentParam.MimezoIndividual,
    is CampaignDetailIntentParam.MimezoMine,
    is CampaignDetailIntentParam.VideoEndButton,
    is CampaignDetailIntentParam.VideoEndCampaignCard,
    is CampaignDetailIntentParam.ZakatMain,
    is CampaignDetailIntentParam.Explore,
    is CampaignDetailIntentParam.HomeMimezo,
    is CampaignDetailIntentParam.NewsDetail,
    is CampaignDetailIntentParam.FundraiserDisbursement,
    is CampaignDetailIntentParam.FundraiserNewsUpdate,
    is CampaignDetailIntentParam.ScheduleDetail,
    is CampaignDetailIntentParam.POF,
    is CampaignDetailIntentParam.InitiativePage,
    is CampaignDetailIntentParam.SearchCampaignPopular,
    is CampaignDetailIntentParam.SearchCampaignTabFeatured,
    is CampaignDetailIntentParam.SearchCampaignTabNotFeatured -> {
        null
    }
    is CampaignDetailIntentParam.SearchCampaignRecommendation -> {
        // This is kept as its own branch but returns the same null as the group above.
        null
    }
}
