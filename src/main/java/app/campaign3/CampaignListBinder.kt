/*
 * Requests the next campaign page when a load-more row is bound. It reads the activity's current
 * url and the item's next value and passes both to getCampaigns as a LoadNextPage intent.
 */
package app.campaign3

import listitems.LoadMoreViewHolder.LoadMoreHolder
import listitems.LoadMoreViewHolder_
import app.common.usecase.ListItem
import app.common.usecase.LoadMoreAndNextItem
import com.airbnb.epoxy.OnModelBoundListener
import com.alvitec.android.campaign.campaignlist.CampaignListActivity
import com.alvitec.android.campaign.campaignlist.CampaignListContract

class CampaignListBinder(val activity: CampaignListActivity, item: LoadMoreAndNextItem) : OnModelBoundListener<LoadMoreViewHolder_, LoadMoreHolder> {
    val item: ListItem = item

    override fun b(holder: LoadMoreHolder, model: LoadMoreViewHolder_) {
        val url: String = activity.url
        // The cast back to LoadMoreAndNextItem cannot fail, because item is only assigned from the
        // LoadMoreAndNextItem constructor argument.
        activity.getCampaigns(CampaignListContract.Intent.LoadNextPage(url, (item as LoadMoreAndNextItem).next))
    }
}
