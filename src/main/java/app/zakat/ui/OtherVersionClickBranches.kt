package app.zakat.ui

// Left out of the build (README): click branches of merged listeners whose targets are another
// version's classes (Zendesk view internals, the pool-of-fund holder's click helpers, lu.d_2).
// Nothing in the tree builds these listeners with these codes; the lines stand here unchanged.
import android.view.View
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundSummaryEpoxyViewHolder
import com.alvitec.android.campaign.databinding.ListItemPofSummaryBinding
import zendesk.ui.android.common.buttonbanner.ButtonBannerView
import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentCarouselCellView

/** The branches of [ViewClickListener] for other versions' targets. */
internal fun viewClickListenerOtherBranches(target: Any, wrapped: Int, view: View) {
    when (wrapped) {
            1 -> {
                with(target as ButtonBannerView) {
                    s.b_5.invoke()
                    z.cancel()
                    t()
                }
            }
            2 -> {
                with(target as ArticleAttachmentCarouselCellView) {
                    val lastIndex: Int = h.N0()
                    var index: Int = h.Q0()
                    // When both values are equal, the index moves back one. A negative index is
                    // still stored but skips the final call.
                    if (index == lastIndex) {
                        index = lastIndex - 1
                    }
                    i.a = index
                    if (index >= 0) {
                        h.D0(i)
                    }
                }
            }
            3 -> {
                with(target as PoolOfFundSummaryEpoxyViewHolder) {
                    PoolOfFundSummaryEpoxyViewHolder.handleMainClick(this, view)
                }
            }
    }
}

/** The branches of [ClickListener] for other versions' targets. */
internal fun clickListenerOtherBranches(target: Any, wrapped: Int, view: View) {
    when (wrapped) {
            4 -> with(target as lu.d_2) {
                h.invoke()
            }
    }
}

/** The branches of [BindingClickListener] for other versions' targets. */
internal fun bindingClickListenerOtherBranches(wrapped: Int, target: Any, targetParam: Any, view: View) {
    when (wrapped) {
            else -> {
                val binding = targetParam as ListItemPofSummaryBinding
                val holder = target as PoolOfFundSummaryEpoxyViewHolder
                PoolOfFundSummaryEpoxyViewHolder.handleItemClick(holder, binding, view)
            }
    }
}

/** The branches of [ClickDispatcher] for other versions' targets. */
internal fun clickDispatcherOtherBranches(host: Any, kind: Int, v: View) {
    when (kind) {
            2 -> {(host as PoolOfFundSummaryEpoxyViewHolder).handleClick(v) }
    }
}
