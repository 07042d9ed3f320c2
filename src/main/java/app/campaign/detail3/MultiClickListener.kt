package app.campaign.detail3

import android.view.View
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignNewsUpdateEpoxyHolder
import com.alvitec.android.session.presentation.register.RegisterActivity
import com.alvitec.android.session.presentation.register.RegisterViewModel
import com.alvitec.android.wallet.ui.history.WalletHistoryElmeLinStatusViewHolder
import wallet.topup.WalletActionView
import app.dialog2.SelectionWithButtonBottomSheetDialog

/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
class MultiClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kinds 0, 1, 2 and 4 are listed below (kind 3 is left out). Any other value is taken as a
        // SelectionWithButtonBottomSheetDialog. A mismatched target throws ClassCastException.
        when (kind) {
            0 -> (target as CampaignDetailActivity).finish()
            1 -> (target as CampaignNewsUpdateEpoxyHolder).eventListener
                ?.onEvent(CampaignNewsUpdateEpoxyHolder.NewsUpdateEvent.SeeAllClick)
            2 -> WalletHistoryElmeLinStatusViewHolder.onContainerClick(target as WalletHistoryElmeLinStatusViewHolder, v)
            4 -> (target as RegisterActivity).sendIntent(RegisterViewModel.RegisterIntent.OnFacebookSignInClicked)
            else -> (target as SelectionWithButtonBottomSheetDialog).listener?.onSelected(
                target as SelectionWithButtonBottomSheetDialog,
                target.selectedIndex,
            )
        }
    }
}
