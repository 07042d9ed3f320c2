/*
 * Holds the Gson-mapped budget (RAB) response for a campaign and turns it into the non-null
 * CampaignRAB model. Every field is nullable because a key missing from the JSON leaves the
 * property null, and toCampaignRAB replaces each null with a default.
 */
package com.alvitec.android.campaign.rab.data

import androidx.annotation.Keep
import app.modules.core.campaign.rab.model.CampaignRAB
import com.google.gson.annotations.SerializedName

@Keep
class CampaignRABEntity(
    @SerializedName("rab_total") val rabTotal: Long?,
    @SerializedName("rab_list") val rabList: List<RABEntity>?
) {
    /**
     * One budget line as received; any of its fields may be null.
     */
    @Keep
    class RABEntity(
        @SerializedName("id") val id: Int?,
        @SerializedName("campaign_id") val campaignId: Long?,
        @SerializedName("type_id") val typeId: Int?,
        @SerializedName("type_name") val typeName: String?,
        @SerializedName("type_description") val typeDescription: String?,
        @SerializedName("type_icon") val typeIcon: String?,
        @SerializedName("amount") val amount: Long?,
        @SerializedName("description") val description: String?,
        @SerializedName("created_at") val createdAt: Long?,
        @SerializedName("updated_at") val updatedAt: Long?
    )

    /**
     * A null number becomes 0, a null string becomes empty and a null list becomes empty. For
     * example, rabTotal null with rabList null gives CampaignRAB(0, empty list).
     */
    fun toCampaignRAB(): CampaignRAB {
        val rawRABItems = rabList.orEmpty()
        return CampaignRAB(
            rabTotal ?: 0L,
            rawRABItems.map {
                // Arguments are positional, so this order must match the CampaignRABItem
                // constructor exactly.
                CampaignRAB.CampaignRABItem(
                    it.id ?: 0,
                    it.campaignId ?: 0L,
                    it.typeId ?: 0,
                    it.typeName.orEmpty(),
                    it.typeDescription.orEmpty(),
                    it.typeIcon.orEmpty(),
                    it.amount ?: 0L,
                    it.description.orEmpty(),
                    it.createdAt ?: 0L,
                    it.updatedAt ?: 0L
                )
            }
        )
    }
}
