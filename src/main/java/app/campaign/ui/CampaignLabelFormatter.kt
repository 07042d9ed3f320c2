/*
 * Builds a text label from a campaign's id and an index, so id 7 and index 2 give "campaign - 7 -
 * 2".
 */
package app.campaign.ui

import app.campaign.model2.InitiativeCampaignDetail

object CampaignLabelFormatter: (Int, InitiativeCampaignDetail) -> String {
    override operator fun invoke(index: Int, campaign: InitiativeCampaignDetail): String {
        return "campaign - ${campaign.id} - $index"
    }
}
