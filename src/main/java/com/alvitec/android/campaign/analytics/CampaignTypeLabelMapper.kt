/*
 * Turns a CampaignType into a label by lowercasing its name and replacing underscores with spaces,
 * so a name "ABC_DEF" gives "abc def".
 */
package com.alvitec.android.campaign.analytics

import com.alvitec.commonmodel.CampaignType

object CampaignTypeLabelMapper : (CampaignType) -> String {

    override fun invoke(p1: CampaignType): String {
        return p1.name.lowercase().replace("_", " ")
    }

}
