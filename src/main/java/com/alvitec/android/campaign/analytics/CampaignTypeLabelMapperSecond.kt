/*
 * Labels a CampaignType as its lowercased name with underscores turned to spaces, e.g. "ABC_DEF"
 * to "abc def".
 */
package com.alvitec.android.campaign.analytics

import com.alvitec.commonmodel.CampaignType

object CampaignTypeLabelMapperSecond : (CampaignType) -> String {

    override fun invoke(p1: CampaignType): String {
        return p1.name.lowercase().replace("_", " ")
    }

}
