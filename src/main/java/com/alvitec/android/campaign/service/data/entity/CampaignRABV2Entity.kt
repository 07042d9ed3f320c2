package com.alvitec.android.campaign.service.data.entity

import J8.b_2
import androidx.annotation.Keep

/**
 * Every field is nullable, so readers must handle each one being absent.
 */
@Keep
data class CampaignRABV2Entity(
    @b_2("funding_target")
    val fundingTarget: Long?,
    @b_2("total_rab")
    val totalRab: Long?,
    @b_2("have_many_beneficiaries")
    val haveManyBeneficiaries: Boolean?,
    @b_2("many_beneficiaries_amount")
    val manyBeneficiariesAmount: Long?,
    @b_2("rab_list")
    val rabList: List<CampaignRABItemEntity>?
) {
    @Keep
    data class CampaignRABItemEntity(
        val id: String?,
        @b_2("type_id")
        val typeId: Int?,
        @b_2("type_name")
        val typeName: String?,
        @b_2("type_description")
        val typeDescription: String?,
        val amount: Long?
    )
}
