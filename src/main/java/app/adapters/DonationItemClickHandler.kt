package app.adapters

import app.common.usecase.ZenlavioInfoItem
import app.common.usecase.LoadMoreAndNextItem
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.w_2
import com.alvitec.android.donation.history.DonationHistoryListActivity
import com.alvitec.android.donation.history.DonationHistoryListViewModel

class DonationItemClickHandler(private val owner: Any, private val item: Any) :
    N5.b_2.a_2<Any?>,
    OnModelBoundListener<Any?, w_2> {

    /**
     * item must be both a ZenlavioInfoItem and a LoadMoreAndNextItem, or the cast throws; its
     * next value is sent.
     */
    override fun b(model: Any?, viewHolder: w_2) {
        val activity = owner as DonationHistoryListActivity
        activity.sendIntent(
            DonationHistoryListViewModel.DonationHistoryListIntent.DonationHistoryItemEvent((item as ZenlavioInfoItem as LoadMoreAndNextItem).next)
        )
    }

    /**
     * item must be an Iterable; this always returns null.
     */
    override fun g(): Any? {
        (owner as L5.p_2).c.l(item as Iterable<*>)
        return null
    }
}
