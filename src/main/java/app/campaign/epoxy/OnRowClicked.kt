/*
 * Wraps one CampaignTitled section as a data value, exposed to Java as a field.
 */
package app.campaign.epoxy

import app.campaign.screen.CampaignScreenState

data class OnRowClicked(
    @JvmField val sectionTitle: CampaignScreenState.CampaignTitled
)
