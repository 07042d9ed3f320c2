package com.alvitec.commonmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The kind of a campaign. The API sends it as a string, matched to a name with '-' read as '_'.
 */
@Parcelize
enum class CampaignType : Parcelable {
    REGULAR,
    WAKAF,
    INSURANCE,
    POOL_OF_FUND,
    MANY_BENEFICIARIES,
    FUNDRAISER,
    ZISWAF,
    SKB,
    P2P,
    LOAN,
    INVESTMENT,
    ESAF,
    EDUCATION,
    BARANG,
    APPEAL,
}
