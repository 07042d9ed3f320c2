package campaignlist

import com.alvitec.android.campaign.lovelist.LoveListActivity
import com.alvitec.android.campaign.lovelist.LoveListViewModel
import com.alvitec.android.commonui.view.EmptyStateView

/**
 * The empty love list's button loads the list again.
 */
class EmptyStateTryAgainListener(
    private val activity: LoveListActivity
) : EmptyStateView.OnTryAgainClickListener {
    override fun onTryAgainClick() {
        activity.sendIntent(LoveListViewModel.Intent.Retry)
    }
}
