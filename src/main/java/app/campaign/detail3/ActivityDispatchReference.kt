/*
 * Wraps a CampaignDetailActivity as a function of CampaignDetailAction that forwards each action
 * to its onAction.
 */
package app.campaign.detail3

import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailAction
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity

class ActivityDispatchReference(arity: Int, private val receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    (CampaignDetailAction) -> Unit {

    /**
     * Throws if receiver is null or is not a CampaignDetailActivity.
     */
    override fun invoke(p1: CampaignDetailAction) {
        (this.receiver as CampaignDetailActivity).onAction(p1)
    }
}
