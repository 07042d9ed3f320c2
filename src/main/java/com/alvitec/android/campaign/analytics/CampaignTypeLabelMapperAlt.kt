/*
 * Lowercases a CampaignType's name and swaps underscores for spaces, so "ABC_DEF" becomes "abc
 * def".
 */
package com.alvitec.android.campaign.analytics

import com.alvitec.commonmodel.CampaignType

object CampaignTypeLabelMapperAlt : (CampaignType) -> String {

    override fun invoke(p1: CampaignType): String {
        return p1.name.lowercase().replace("_", " ")
    }

}
