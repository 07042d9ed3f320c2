/*
 * Wraps a lovelist entry; the mapping ignores id and userId and delegates entirely to
 * campaignDetail.
 */
package com.alvitec.data.campaign.entity

import app.core.domain.model.campaign.CampaignModel

class LovelistCampaignEntity(
    val id: Int,
    val userId: Int,
    val campaignDetail: CampaignDetailEntity
) {
    fun toCampaign(): CampaignModel {
        return campaignDetail.toCampaign()
    }
}
