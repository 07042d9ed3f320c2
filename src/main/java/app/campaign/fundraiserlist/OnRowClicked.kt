/*
 * List event carrying a fundraiser campaign id and the row position.
 */
package app.campaign.fundraiserlist

data class OnRowClicked(val fundraiserCampaignId: String, val position: Int): FundraiserListEvent()
