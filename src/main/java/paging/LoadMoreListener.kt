package paging

import com.airbnb.epoxy.OnModelBoundListener
import com.alvitec.android.inbox.feature.v2.newsupdate.detail.InboxUpdateDetailV2Activity
import com.alvitec.android.inbox.feature.v2.newsupdate.detail.InboxUpdateDetailV2ViewModel
import inbox.item.LoadMoreModelBase
import inbox.item.UpdateLoadMoreEpoxyModel

/** Asks the news-update list for its next page once the load-more row is bound (shown). */
class LoadMoreListener(
    private val activity: InboxUpdateDetailV2Activity,
) : OnModelBoundListener<UpdateLoadMoreEpoxyModel, LoadMoreModelBase.LoadMoreModelHolder> {
    override fun onModelBound(model: UpdateLoadMoreEpoxyModel, view: LoadMoreModelBase.LoadMoreModelHolder, position: Int) {
        activity.sendIntent(InboxUpdateDetailV2ViewModel.Intent.OnLoadMoreDisplayed)
    }
}
