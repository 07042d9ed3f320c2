/*
 * Opens a campaign's detail screen when its list item is tapped, then finishes the host activity
 * so it does not stay on the back stack behind the detail screen.
 */
package personalization.di

import android.view.View
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.personalization.campaign.PersonalizationCampaignActivity

class CampaignItemClickListener(
    val activity: PersonalizationCampaignActivity,
    val item: PersonalizationCampaignItemViewModel,
    val position: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // position is a zero-based list index, so position + 1 sends the first item as 1 and the
        // third as 3.
        activity.startActivity(
            activity.campaignNavigator.createCampaignDetailIntent(
                activity,
                CampaignDetailIntentParam.FirstDonationOnBoarding(item.campaignId, position + 1)
            )
        )
        activity.finish()
    }
}
