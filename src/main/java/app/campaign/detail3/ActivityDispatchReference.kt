package app.campaign.detail3

import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailAction
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.functions.Function1

/**
 * Bound reference to the activity's dispatch, passed wherever a (CampaignDetailAction) -> Unit
 * callback is expected.
 */
class ActivityDispatchReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    FunctionReference(arity, receiver, owner, name, signature, flags), Function1<CampaignDetailAction, Unit> {

    /**
     * Throws if the receiver is not a CampaignDetailActivity.
     */
    override fun invoke(p1: CampaignDetailAction) {
        (this.receiver as CampaignDetailActivity).onAction(p1)
    }
}
