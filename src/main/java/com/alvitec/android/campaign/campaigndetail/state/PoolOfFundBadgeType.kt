package com.alvitec.android.campaign.campaigndetail.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The badge of a pool-of-fund campaign, each with its own sheet text and icon. */
@Parcelize
enum class PoolOfFundBadgeType : Parcelable {
    CONTINUOUS_PROGRAM,
    REGULAR_DISTRIBUTION
}
