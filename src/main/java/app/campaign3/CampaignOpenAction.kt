/*
 * Opens the campaign detail screen for a tapped list item. invoke builds a CampaignList intent
 * parameter from the item's campaign id, its display order and the activity's analytics source
 * value, then starts the intent created by the activity's campaign navigator.
 */
package app.campaign3

import app.campaign.model.CampaignItemViewModel
import app.common.usecase.ListItem
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.campaignlist.CampaignListActivity

class CampaignOpenAction(
    val activity: CampaignListActivity,
    campaignItem: CampaignItemViewModel,
    val position: Int,
) : () -> Unit {
    val item: ListItem = campaignItem

    override fun invoke() {
        // The cast always succeeds, since item is a val assigned only from the
        // CampaignItemViewModel constructor argument.
        val campaignId: String = (item as CampaignItemViewModel).campaignId
        val campaignNavigator = activity.campaignNavigator
        // list positions are reported starting from 1
        val order = position + 1
        val campaignFrom: String = activity.campaignFromAnalyticsValue
        activity.startActivity(
            campaignNavigator.createCampaignDetailIntent(
                activity,
                CampaignDetailIntentParam.CampaignList(campaignId, order, campaignFrom),
            )
        )
    }
}
