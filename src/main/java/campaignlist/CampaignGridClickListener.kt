package campaignlist

import app.campaign.model.CampaignItemViewModel
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.lovelist.LoveListActivity

/**
 * Opens the campaign of a love-list card (grid or row); the order sent on is the card's position counted
 * from 1.
 */
class CampaignGridClickListener(
    val activity: LoveListActivity,
    val item: CampaignItemViewModel,
    val position: Int
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(
            activity.navigator.createCampaignDetailIntent(
                activity,
                CampaignDetailIntentParam.LoveList(item.campaignId, position + 1)
            )
        )
    }
}
