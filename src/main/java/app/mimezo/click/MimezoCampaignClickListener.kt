package app.mimezo.click

import android.view.View
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.mimezo.detail.MimezoDetailActivity
import com.alvitec.android.mimezo.model.MimezoDisplayItem

/**
 * [View.OnClickListener] for menangani klik item campaign
 **/
class MimezoCampaignClickListener(
    val activity: MimezoDetailActivity,
    val item: MimezoDisplayItem
) : View.OnClickListener {
    /**
     * The campaign id is converted to a String for the MimezoIndividual parameter. The detail
     * screen opens on top of this activity.
     */
    override fun onClick(view: View?) {
        //handling click on campaign
        activity.startActivity(
            activity.campaignNavigator.createCampaignDetailIntent(
                activity,
                CampaignDetailIntentParam.MimezoIndividual(item.campaignId.toString())
            )
        )
    }
}
