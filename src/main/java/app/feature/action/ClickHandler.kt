/*
 * Dispatches a click to one of several screen actions chosen by the integer id given at
 * construction, casting the stored target to the type that id expects. Ids 0 to 5 each have their
 * own branch, and every other id is handled as a ProcessCompletedDialog. The target and id must be
 * paired correctly, because a mismatched target makes the cast throw ClassCastException when the
 * click happens rather than when the handler is built.
 */
package app.feature.action

import android.view.View
import app.dialog2.ProcessCompletedDialog
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import com.alvitec.android.campaign.campaigndetail.viewholders.BudgetPlanContentEpoxyHolder
import com.alvitec.android.session.presentation.login.LoginV2Activity
import com.alvitec.android.session.presentation.login.LoginViewModel
import com.alvitec.android.session.presentation.register.RegisterActivity
import com.alvitec.android.session.presentation.register.RegisterViewModel
import com.alvitec.android.wallet.ui.history.WalletHistoryElmeLinErrorViewHolder
import donation.campaign.model.CampaignEvent
import wallet.topup.WalletActionView

class ClickHandler(
    private val target: Any,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> (target as ZakatDialogFragment).dismiss()
            // Nothing happens when the holder has no eventListener, and a listener that is not a
            // CampaignDetailActivity fails the cast.
            1 -> (target as BudgetPlanContentEpoxyHolder).eventListener?.let { (it as CampaignDetailActivity).handleCampaignEvent(CampaignEvent.BudgetPlanClicked) }
            2 -> WalletHistoryElmeLinErrorViewHolder.onReloadClick(target as WalletHistoryElmeLinErrorViewHolder, view)
            3 -> (target as WalletActionView).listener?.onContinueClicked()
            4 -> (target as LoginV2Activity).viewModel.handleIntent(LoginViewModel.LoginIntent.OnWhatsappOtpSelected)
            5 -> (target as RegisterActivity).sendIntent(RegisterViewModel.RegisterIntent.OnLoginClicked)
            else -> {
                val dialog = target as ProcessCompletedDialog
                // The dialog is dismissed before its listener is told, so the close callback runs
                // with the dialog already closing, and nothing is called when listener is null.
                dialog.dismiss()
                dialog.listener?.onCloseClicked()
            }
        }
    }
}
