/*
 * Click action that opens the campaign detail screen for one row of the zenlavio info list. It
 * builds the intent through the activity's tracker and starts it from that activity.
 */
package zenlavio.info

import app.campaign.model.CampaignItemViewModel
import app.common.usecase.ZenlavioInfoItem
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.campaignerinfo.ZenlavioInfoActivity

class ZenlavioDetailLauncher(
    val activity: ZenlavioInfoActivity,
    item: CampaignItemViewModel,
    val layoutPosition: Int
) : () -> Unit {

    /**
     * Kept as ZenlavioInfoItem but always built from a CampaignItemViewModel, so the cast below
     * holds.
     */
    val item: ZenlavioInfoItem = item

    override fun invoke() {
        val detailIntent = activity.tracker.createCampaignDetailIntent(
            activity,
            CampaignDetailIntentParam.ZenlavioInfo(
                (item as CampaignItemViewModel).campaignId,
                layoutPosition + 1
            )
        )
        activity.startActivity(detailIntent)
    }
}
