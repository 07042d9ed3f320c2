package com.alvitec.android.inbox.service.data.entity

import androidx.annotation.Keep

/**
 * One inbox conversation of a campaign as the inbox list endpoint sends it; any field may be
 * missing.
 */
@Keep
class InboxEntity(
    val campaignId: Long?,
    val campaignTitle: String?,
    val zenlavioName: String?,
    val zenlavioImage: String?,
    val lastDonation: Long?,
    val createdInbox: Long?,
    val campaignIdFundraiser: Long?,
    val campaignTitleFundraiser: String?,
    val unreadCount: Int?,
    val zenlavioVerificationStatus: String?,
    val zenlavioType: String?,
)
