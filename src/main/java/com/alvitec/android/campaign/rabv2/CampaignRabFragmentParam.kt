package com.alvitec.android.campaign.rabv2

import android.os.Parcelable
import com.alvitec.android.campaign.analytics.TrackCampaignDetailV2Clevertap
import kotlinx.parcelize.Parcelize

/*
    Data class holding the parameters of CampaignRabFragment
 */
@Parcelize
data class CampaignRabFragmentParam(
    val campaignId: String,
    val campaignStart: Long,
    val campaignEnd: Long,
    val feePercentage: Float,
    val isOpenForDonation: Boolean,
    val isFundraiser: Boolean,
    val shouldFocusOnRAB: Boolean,
    val budgetPlanViewedTrackingParam: TrackCampaignDetailV2Clevertap.Param.BudgetPlanViewed,
): Parcelable
