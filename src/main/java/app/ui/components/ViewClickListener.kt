/*
 * Routes a view click, by kind, to a banner button, a pool-of-fund summary view holder, or a plain
 * callback stored in target.
 */
package app.ui.components

import android.view.View
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundSummaryEpoxyViewHolder
import zendesk.ui.android.common.buttonbanner.ButtonBannerView

// kind selects which of the shared click handlers runs on target
class ViewClickListener(val target: Any, val kind: Int) : View.OnClickListener {

  override fun onClick(v: View) {
    when(kind) {
        0 -> {
          val button = target as ButtonBannerView
          button.s.onPrimaryClick()
          button.t()
        }
        1 -> {
          val viewHolder = target as PoolOfFundSummaryEpoxyViewHolder
          PoolOfFundSummaryEpoxyViewHolder.onSummaryClick(viewHolder, v)
        }
        else -> {
          // Any kind other than 0 and 1 treats target as a no-argument function; its return value
          // is discarded.
          val onCardClick = target as Function0<*>
          onCardClick.invoke()
        }
    }
  }
}
