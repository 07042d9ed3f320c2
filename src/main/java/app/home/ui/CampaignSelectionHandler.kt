/*
 * Turns a tapped campaign into a CampaignAction and hands it to onSelect, along with the captured
 * influencer image path and list index.
 */
package app.home.ui

import app.doa.FeedAction
import app.campaign.card.CampaignDisplay

class CampaignSelectionHandler(
    val onSelect: (FeedAction) -> Unit,
    val influencerImagePath: String,
    val index: Int
) : Function1<CampaignDisplay, Unit> {

    override fun invoke(selectedCampaign: CampaignDisplay) {
        onSelect.invoke(
            FeedAction.CampaignAction(
                campaignId = selectedCampaign.id,
                campaignPosition = index.plus(1),
                homeCampaignType = if (selectedCampaign.isFeatured) {
                    HomeCampaignType.FEATURED
                } else {
                    HomeCampaignType.DEFAULT
                },
                influencerImagePath = influencerImagePath
            )
        )
    }
}
