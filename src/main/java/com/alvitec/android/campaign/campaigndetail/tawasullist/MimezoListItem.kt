package com.alvitec.android.campaign.campaigndetail.tawasullist

data class MimezoListItem(
    val mimezoId: Int,
    val mimezoCampaignId: String,
    val mimezoCampaignTitle: String,
    val userAvatarUrl: String,
    val userDisplayName: String,
    val userFullName: String,
    val userSecondaryId: String,
    val duaContent: String,
    val duaCreatedTime: String,
    val duaCounter: Int,
    val doIReportIt: Boolean,
    val isAmen: Boolean,
    val isMyDua: Boolean,
    val aminLabel: String
): CampaignMimezoViewModel.DisplayItem {
    /**
     * The key comes only from mimezoId, so two items sharing an id also share a key.
     */
    override val key: String get() = mimezoId.toString()
}
