/*
 * Sends a history event to the donation history screen each time the load-more row is bound,
 * carrying the item's next value.
 */
package app.adapters

import app.common.usecase.ZenlavioInfoItem
import app.common.usecase.LoadMoreAndNextItem
import com.airbnb.epoxy.OnModelBoundListener
import com.alvitec.android.donation.history.DonationHistoryListActivity
import com.alvitec.android.donation.history.DonationHistoryListViewModel
import listitems.LoadMoreViewHolder
import listitems.LoadMoreViewHolder_

/**
 * Both constructor arguments are held untyped, so their types are checked only by the casts at
 * bind time.
 */
class DonationItemClickHandler(private val owner: Any, private val item: Any) :
    OnModelBoundListener<LoadMoreViewHolder_, LoadMoreViewHolder.LoadMoreHolder> {

    /**
     * item must be both a ZenlavioInfoItem and a LoadMoreAndNextItem, or the cast throws; its
     * next value is sent.
     */
    override fun onModelBound(model: LoadMoreViewHolder_, viewHolder: LoadMoreViewHolder.LoadMoreHolder, position: Int) {
        // owner must be a DonationHistoryListActivity. The model, holder and position are unused,
        // and a rebind of the same row sends the event again.
        val activity = owner as DonationHistoryListActivity
        activity.sendIntent(
            DonationHistoryListViewModel.DonationHistoryListIntent.DonationHistoryItemEvent((item as ZenlavioInfoItem as LoadMoreAndNextItem).next)
        )
    }
}
