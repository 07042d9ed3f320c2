/*
 * Holds a campaign's RAB breakdown as Gson reads it: funding target, total, an optional
 * many-beneficiaries amount and a list of typed items. @SerializedName maps the snake_case JSON
 * keys, and every field is nullable.
 */
package com.alvitec.android.campaign.service.data.entity

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class CampaignRABV2Entity(
    @SerializedName("funding_target")
    val fundingTarget: Long?,
    @SerializedName("total_rab")
    val totalRab: Long?,
    @SerializedName("have_many_beneficiaries")
    val haveManyBeneficiaries: Boolean?,
    @SerializedName("many_beneficiaries_amount")
    val manyBeneficiariesAmount: Long?,
    @SerializedName("rab_list")
    val rabList: List<CampaignRABItemEntity>?
) {
    @Keep
    data class CampaignRABItemEntity(
        val id: String?,
        @SerializedName("type_id")
        val typeId: Int?,
        @SerializedName("type_name")
        val typeName: String?,
        @SerializedName("type_description")
        val typeDescription: String?,
        val amount: Long?
    )
}
