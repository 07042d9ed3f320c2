package app.ui.clicks

import android.view.View
import app.campaign4.CampaignLandscapeModelBase
import com.alvitec.android.campaign.campaigndetail.viewholders.FundraiserEpoxyHolder
import zendesk.ui.android.conversation.articleviewer.articleheader.ArticleHeaderView

/**
 * Click listener shared by several views; [kind] selects the handler and [target] is the object it acts on.
 */
class FundraiserClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * Any kind other than 0 or 1 expects a CampaignLandscapeModelBase target; any other type
     * throws ClassCastException at click time.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as ArticleHeaderView).z.a_6.invoke(zendesk.ui.android.conversation.articleviewer.articleheader.b_2.a_2.SHARE)
            1 -> FundraiserEpoxyHolder.onSeeAllClick(target as FundraiserEpoxyHolder, v)
            else -> { val m = target as CampaignLandscapeModelBase; m.onCampaignClick.invoke() }
        }
    }
}
