/*
 * Handles a click whose meaning is chosen by kind, casting target to the matching type. Kind 0
 * opens a fixed titled web page through the fragment's web navigator, kind 1 sends a go-to-home
 * event with the campaign id, and kind 2 forwards a disbursement click to the holder's event
 * listener. Any other kind does nothing.
 */
package app.search.results

import android.view.View
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignSummaryV2EpoxyHolder
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryActivity
import app.donation.state2.PreListedEvent

/**
 * kind 0, 1 and 2 need target to be a MimezoListFragment, a PreListedSummaryActivity and a
 * CampaignSummaryV2EpoxyHolder (the WalletActionView branch of another version stands in
 * OtherVersionClickBranches.kt).
 */
class SummaryActionClickListener(private val target: Any, private val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) { when (kind) {
        0 -> {
            val fragment = target as MimezoListFragment
            fragment.webNavigator.openUrlWithTitle(
                fragment.requireContext(),
                "https://blog.example/prayer-terms",
                "Example Giving"
            )
        }
        1 -> {
            target as PreListedSummaryActivity
            target.sendIntent(PreListedEvent.ButtonGoToHomePageTapped(target.campaignId.toString()))
        }
        // When eventListener is null the safe call is skipped and the branch yields Unit.
        2 -> (target as CampaignSummaryV2EpoxyHolder).eventListener?.onEvent(CampaignSummaryV2EpoxyHolder.CampaignSummaryEvent.OnDisbursementClick) ?: Unit
        }
    }
}
