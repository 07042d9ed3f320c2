package campaignlist

import app.common.usecase.LoadMoreAndNextItem
import com.airbnb.epoxy.OnModelBoundListener
import com.alvitec.android.campaign.lovelist.LoveListActivity
import com.alvitec.android.campaign.lovelist.LoveListViewModel
import listitems.LoadMoreViewHolder.LoadMoreHolder
import listitems.LoadMoreViewHolder_

/**
 * Asks for the next page of the love list when its load-more row is bound.
 */
class LoadMoreBoundListener(
    val activity: LoveListActivity,
    val item: LoadMoreAndNextItem
) : OnModelBoundListener<LoadMoreViewHolder_, LoadMoreHolder> {

    override fun onModelBound(model: LoadMoreViewHolder_, boundObject: LoadMoreHolder, position: Int) {
        activity.sendIntent(LoveListViewModel.Intent.LoadMore(item.next))
    }
}
