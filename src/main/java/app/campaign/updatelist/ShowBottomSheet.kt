/*
 * Wraps a selected update item view model as a CampaignDetailAction.
 */
package app.campaign.updatelist

import app.campaign.screen.CampaignUpdatesV2ItemViewModel

data class ShowBottomSheet(val selectedUpdate: CampaignUpdatesV2ItemViewModel): CampaignDetailAction
