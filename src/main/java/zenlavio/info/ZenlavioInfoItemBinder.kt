package zenlavio.info

import app.common.usecase.LoadMoreAndNextItem
import com.airbnb.epoxy.OnModelBoundListener
import com.alvitec.android.campaign.campaignerinfo.ZenlavioInfoActivity
import com.alvitec.android.campaign.campaignerinfo.ZenlavioInfoViewModel
import listitems.LoadMoreViewHolder.LoadMoreHolder
import listitems.LoadMoreViewHolder_

/**
 * Binding the load-more row asks the view model for the next page of the zenlavio's campaigns.
 */
class ZenlavioInfoItemBinder(
    val activity: Any,
    val item: Any
) : OnModelBoundListener<LoadMoreViewHolder_, LoadMoreHolder> {

    override fun onModelBound(model: LoadMoreViewHolder_, boundObject: LoadMoreHolder, position: Int) {
        val intent = ZenlavioInfoViewModel.Intent.LoadMore((item as LoadMoreAndNextItem).next)
        (activity as ZenlavioInfoActivity).sendIntent(intent)
    }
}
