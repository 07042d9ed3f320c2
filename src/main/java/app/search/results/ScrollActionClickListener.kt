/*
 * Handles a click whose action depends on kind. On the tawasul list it opens the campaign detail
 * screen for the row's campaign. On the prelisted summary it scrolls according to the floating
 * button type in the current state: to the top, past the donation streak section, or not at all.
 */
package app.search.results

import android.view.View
import app.melrilin.MimezoItem
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.payment.databinding.ActivityPreListedSummaryBinding
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryActivity
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryViewModel
import com.alvitec.android.mimezo.model.MimezoDisplayItem

/**
 * kind 0 needs a MimezoListFragment target with a MimezoDisplayItem payload. Any other kind
 * needs a PreListedSummaryActivity target with an ActivityPreListedSummaryBinding payload.
 */
class ScrollActionClickListener(
    private val kind: Int,
    private val target: Any,
    private val payload: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as MimezoListFragment
                val item = payload as MimezoItem
                // context is null when the fragment is not attached, and then nothing is started.
                fragment.context?.run {
                    fragment.startActivity(
                        fragment.campaignNavigator.createCampaignDetailIntent(
                            this, CampaignDetailIntentParam.MimezoMine(
                                (item as MimezoDisplayItem).campaignId.toString()
                            )
                        )
                    )
                }
            }
            else -> {
                // This cast only smart-casts target so that the next lines can read its viewModel,
                // and it throws for any other type.
                target as PreListedSummaryActivity
                // A null state value skips the let below, so the click does nothing.
                val binding = payload as ActivityPreListedSummaryBinding
                (target.viewModel as PreListedSummaryViewModel).stateLiveData.value?.let {
                    when (it.floatingButtonType) {
                        PreListedSummaryViewModel.SummaryNavigation.ToTop -> {
                            binding.nestedScrollView.smoothScrollTo(0, 0)
                        }
                        PreListedSummaryViewModel.SummaryNavigation.ToStreak -> {
                            // Scroll to the bottom edge of the donation streak section
                            val parentBottom = (binding.layoutDonationStreakSection.parent.parent as View).bottom
                            // The target y adds the section's bottom within its parent to the
                            // grandparent's bottom; for example, 1200 and 300 give a scroll to y
                            // 1500.
                            binding.nestedScrollView.smoothScrollTo(
                                0, parentBottom + binding.layoutDonationStreakSection.bottom
                            )
                        }
                        PreListedSummaryViewModel.SummaryNavigation.Hide -> {
                        }
                    }
                }
            }
        }
    }

}
