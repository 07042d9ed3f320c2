/*
 * Opens the explore screen, tagged as coming from donation history, when the empty state's
 * try-again action is pressed.
 */
package donation.history

import com.alvitec.android.commonui.view.EmptyStateView
import com.alvitec.android.donation.history.DonationHistoryListActivity
import prefs.ExploreFrom

internal class DonationHistoryEmptyStateListener(
    val activity: DonationHistoryListActivity,
) : EmptyStateView.OnTryAgainClickListener {

    override fun onTryAgainClick() {
        activity.exploreNavigator.show(activity, false, null, null, null, ExploreFrom.DONATION_HISTORY)
    }
}
