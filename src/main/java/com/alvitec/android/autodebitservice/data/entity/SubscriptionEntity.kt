/*
 * Gson-mapped shape of one subscription record from the server, turned into the domain
 * CampaignData by toSubscription. The @SerializedName keys fix the JSON field names, and @Keep
 * stops code shrinking from removing or renaming the class, so reflection-based parsing can still
 * find it.
 */
package com.alvitec.android.autodebitservice.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.android.autodebitservice.domain.model.CampaignData

@Keep
data class SubscriptionEntity(
    @SerializedName("amount")
    val amount: Long,
    @SerializedName("campaign_config_id")
    val campaignConfigId: String,
    @SerializedName("campaign_id")
    val campaignId: Long,
    @SerializedName("campaign_image")
    val campaignImage: String,
    @SerializedName("zenlavio_name")
    val zenlavioName: String,
    @SerializedName("campaign_title")
    val campaignTitle: String,
    @SerializedName("category_id")
    val categoryId: Int,
    @SerializedName("effective_date")
    val effectiveDate: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: Int,
    @SerializedName("status")
    val status: String,
    @SerializedName("unit_item")
    val unitItem: String,
    @SerializedName("unit_price")
    val unitPrice: Int
) {

    /**
     * Passes every field across by position, and only status is converted.
     */
    fun toSubscription(): CampaignData {
        // Picks the first Status whose key() equals the raw string, so a status that no key
        // matches gives a null contextStatus instead of throwing.
        val contextStatus = CampaignData.Status
            .values().firstOrNull {
                it.key() == status
            }
        return CampaignData(amount, campaignConfigId, campaignId, campaignImage, campaignTitle, zenlavioName, categoryId, effectiveDate, email, id, paymentMethodId, contextStatus, unitItem, unitPrice)
    }
}
