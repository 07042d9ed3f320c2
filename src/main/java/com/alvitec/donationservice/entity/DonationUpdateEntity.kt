package com.alvitec.donationservice.entity

import androidx.annotation.Keep

import app.core.donation.model.DonationUpdate

import com.alvitec.campaignservice.data.entity.CampaignDetailEntity

@Keep
class DonationUpdateEntity(
    val campaignId: Long?,
    val title: String?,
    val content: String?,
    val contentImage: String?,
    val published: Long?,
    val zenlavio: CampaignDetailEntity.ZenlavioEntity?,
    val isVerified: Boolean
) {

    /**
     * Missing campaignId and published fall back to 0L, missing text to empty; a null zenlavio
     * leaves both zenlavioName and zenlavioImage empty.
     */
    fun toDonationUpdate(): DonationUpdate = DonationUpdate(
        campaignId = campaignId ?: 0L,
        title = title.orEmpty(),
        content = content.orEmpty(),
        published = published ?: 0L,
        contentImage = contentImage.orEmpty(),
        zenlavioName = zenlavio?.name.orEmpty(),
        zenlavioImage = zenlavio?.avatar.orEmpty(),
        isVerified = isVerified
    )

}
