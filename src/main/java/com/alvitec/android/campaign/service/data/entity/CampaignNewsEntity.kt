/*
 * Mirrors a campaign news payload made of an update and its publisher, with most fields nullable,
 * and maps it to the non-null CampaignUpdate model. toNews replaces each missing value with an
 * empty string, zero or false, so even a null update or publisher still yields a complete object.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import app.campaign.model2.CampaignUpdate

@Keep
data class CampaignNewsEntity(
    val update: UpdateEntity?,
    val publisher: PublisherEntity?
) {
    /**
     * With Gson, the content image is read from either the "content_image" or the "campaign_image"
     * key.
     */
    @Keep
    data class UpdateEntity(
        val id: String?,
        val title: String?,
        val content: String?,
        val type: String?,
        val disbursementDetail: DisbursementDetail?,
        val created: Long?,
        val published: Long?,
        @field:SerializedName(value = "content_image", alternate = ["campaign_image"])
        val contentImage: String?,
        val campaignId: String
    ) {
        @Keep
        data class DisbursementDetail(
            val destBankName: String,
            val destBankAccountHolder: String,
            val destBankAccountNumber: String
        )
    }

    @Keep
    data class PublisherEntity(
        val name: String?,
        val avatar: String?,
        val isVerified: Boolean?
    )

    /**
     * The news type is DISBURSEMENT only for that exact string; null or any other value becomes
     * UPDATE.
     */
    fun toNews(): CampaignUpdate =
        CampaignUpdate(
            update?.id ?: "",
            update?.title ?: "",
            update?.content ?: "",
            update?.created ?: 0L,
            update?.published ?: 0L,
            if (update?.type == "DISBURSEMENT") CampaignUpdate.NewsType.DISBURSEMENT else CampaignUpdate.NewsType.UPDATE,
            update?.disbursementDetail?.let {
                /**
                 * Runs only when a disbursement detail is present; otherwise the info argument is
                 * null.
                 */
                CampaignUpdate.DisbursementInfo(
                    it.destBankName, it.destBankAccountHolder, it.destBankAccountNumber
                )
            },
            publisher?.name ?: "",
            publisher?.avatar ?: "",
            publisher?.isVerified ?: false,
            update?.contentImage ?: "",
            update?.campaignId ?: ""
        )
}
