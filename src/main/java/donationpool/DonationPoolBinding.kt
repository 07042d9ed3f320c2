/*
 * Maps one PoolOfFundState onto the item's views each time it is bound. The root is hidden for
 * HidePoolOfFund, the shimmer runs only while Loading, and the error or amount views are turned on
 * per case. The click listeners are set on every bind, and setOnClickListener replaces the earlier
 * lambdas.
 */
package donationpool

import android.view.View
import app.campaign.epoxy.hidePoolViews
import campaign.detail2.PoolOfFundState
import com.alvitec.android.campaign.campaigndetail.state.PoolOfFundBadgeType
import com.alvitec.android.campaign.databinding.ItemDonationPoolBinding

/**
 * Shows the remaining pool of fund of a pool-of-fund campaign's summary: a shimmer while it loads,
 * the failure text with its reload link, or the amount. The two badges open their explanation.
 */
fun ItemDonationPoolBinding.bindDonationPool(
    poolOfFundState: PoolOfFundState,
    onBadgeClick: (PoolOfFundBadgeType) -> Unit,
    onRefreshClick: () -> Unit,
) {
    // The rest still runs when the root is GONE, so the inner views are in a consistent state if a
    // later bind shows the item.
    root.visibility = if (poolOfFundState == PoolOfFundState.HidePoolOfFund) View.GONE else View.VISIBLE
    hidePoolViews()
    val isLoading = poolOfFundState == PoolOfFundState.Loading
    shimmerDonationPoolNominal.visibility = if (isLoading) View.VISIBLE else View.GONE
    // stopShimmer runs for every state other than Loading, so an animation started by an earlier
    // Loading bind does not keep running.
    if (isLoading) shimmerDonationPoolNominal.startShimmer() else shimmerDonationPoolNominal.stopShimmer()
    // The amount text is hidden up front, and only ShowPoolOfFund turns it back on. So Error never
    // shows an amount left from an earlier bind.
    textDonationPoolNominal.visibility = View.GONE
    when (poolOfFundState) {
        PoolOfFundState.HidePoolOfFund, PoolOfFundState.Loading -> Unit
        PoolOfFundState.Error -> {
            textFailedToLoadPool.visibility = View.VISIBLE
            textReloadPoolOfFund.visibility = View.VISIBLE
            imageReloadPoolOfFund.visibility = View.VISIBLE
        }
        is PoolOfFundState.ShowPoolOfFund -> {
            textDonationPoolNominal.text = poolOfFundState.remainingFundDisplay
            textDonationPoolNominal.visibility = View.VISIBLE
        }
    }
    badgeContinuousProgram.setOnClickListener { onBadgeClick(PoolOfFundBadgeType.CONTINUOUS_PROGRAM) }
    badgeRegularDonation.setOnClickListener { onBadgeClick(PoolOfFundBadgeType.REGULAR_DISTRIBUTION) }
    // The reload text and its icon both call the same refresh.
    textReloadPoolOfFund.setOnClickListener { onRefreshClick() }
    imageReloadPoolOfFund.setOnClickListener { onRefreshClick() }
}
