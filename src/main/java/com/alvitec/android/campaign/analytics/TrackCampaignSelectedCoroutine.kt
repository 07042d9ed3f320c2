/*
 * Builds and logs a "Campaign selected" analytics event when a campaign is picked. It first
 * suspends on fetchUserDetail to get the user, then puts the campaign fields into a map. Filter
 * and sort are added only for an Explore entry point. A list position is added under "urutan" for
 * the listed entry points, and the map is then sent through clevertapAnalytic.
 */
package com.alvitec.android.campaign.analytics

import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam

internal suspend fun TrackCampaignDetailV2Clevertap.trackCampaignSelectedCoroutine(
    data: TrackCampaignDetailV2Clevertap.Param.CampaignSelected
) {
    val intentParam = data.intentParam

    // get userDetail data
    val userDetail = fetchUserDetail()
    // The map is mutable because filter, sort and urutan are added later. user_id falls back to an
    // empty string when there is no user detail or id. Badges are joined with commas and then
    // lowercased, so ["A","B"] becomes "a,b".
    val params = mutableMapOf<String, Any?>(
        "campaign_id" to data.campaignId,
        "campaign_title" to data.campaignTitle,
        "category_name" to data.campaignCategoryName,
        "from" to intentParam.type,
        "funding_target" to data.fundingTarget,
        "user_id" to (userDetail?.id?.toString() ?: ""),
        "rab_exist" to data.isRabExist,
        "campaign_type" to data.campaignType,
        "is_fundraiser" to data.isFundraiser,
        "zenlavio_user_id" to data.zenlavioId,
        "badges" to data.badges.joinToString(",").lowercase(),
        "source" to "Android"
    )

    // Filter and sort stay null for every entry point except Explore, so those keys are left out
    // of the map.
    var filter: String? = null
    var sort: String? = null
    when (intentParam) {
        is CampaignDetailIntentParam.Explore -> {
            filter = intentParam.filter
            sort = intentParam.sort
        }
        else -> Unit
    }

    filter?.let {
        params["filter"] = it
    }
    sort?.let {
        params["sort"] = it
    }

    // Fundraiser entries report fundraiserIndex rather than order. Any other intent type gives
    // null, so no urutan key is added.
    val order: Int? = when (intentParam) {
        is CampaignDetailIntentParam.HomeSection -> intentParam.order
        is CampaignDetailIntentParam.Explore -> intentParam.order
        is CampaignDetailIntentParam.DonationStatus -> intentParam.order
        is CampaignDetailIntentParam.SearchRecommendation -> intentParam.order
        is CampaignDetailIntentParam.SearchHelpOthers -> intentParam.order
        is CampaignDetailIntentParam.SearchSeeAllCampaign -> intentParam.order
        is CampaignDetailIntentParam.SearchResult -> intentParam.order
        is CampaignDetailIntentParam.SearchLastSeen -> intentParam.order
        is CampaignDetailIntentParam.LoveList -> intentParam.order
        is CampaignDetailIntentParam.Fundraiser -> intentParam.fundraiserIndex
        is CampaignDetailIntentParam.ZakatMain -> intentParam.order
        is CampaignDetailIntentParam.ZenlavioInfo -> intentParam.order
        is CampaignDetailIntentParam.FirstDonationOnBoarding -> intentParam.order
        is CampaignDetailIntentParam.CampaignList -> intentParam.order
        is CampaignDetailIntentParam.SearchCampaignTabFeatured -> intentParam.order
        is CampaignDetailIntentParam.SearchCampaignTabNotFeatured -> intentParam.order
        is CampaignDetailIntentParam.SearchCampaignPopular -> intentParam.order
        else -> null
    }
    order?.let {
        params["urutan"] = it
    }
    // Runs only after fetchUserDetail has returned, so the event always carries the resolved
    // user_id.
    clevertapAnalytic.logEvent("Campaign selected", params)
}
