/*
 * Wraps one HomeCampaign as an entry in the campaign display list.
 */
package app.campaign.list

import app.campaign.model2.HomeCampaign

data class CampaignDisplayItem(val campaign: HomeCampaign) : DisplayItem
