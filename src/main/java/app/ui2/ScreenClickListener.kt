package app.ui2

import android.view.View
import app.wallet.history.WalletHeaderUiModel
import app.wallet.history2.WalletHistoryHeaderModel
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignNewsUpdateEpoxyHolder
import com.alvitec.android.session.presentation.register.RegisterActivity
import com.alvitec.android.session.presentation.register.RegisterViewModel
import com.alvitec.android.mimezo.list.blockedusers.OpenBlockedUserDialog
import wallet.topup.PrimaryWalletActionView

/**
 * The type code must match the class of target; any value other than 0 to 3 falls through to the
 * RegisterActivity branch.
 */
class ScreenClickListener(
    private val target: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val fragment = target as OpenBlockedUserDialog
                fragment.dismiss()
            }
            1 -> {
                val holder = target as CampaignNewsUpdateEpoxyHolder
                holder.eventListener?.onEvent(CampaignNewsUpdateEpoxyHolder.NewsUpdateEvent.EmptyDisclaimerClick)
            }
            2 -> {
                val header = target as WalletHistoryHeaderModel
                val state = header.model.withdrawState
                // The callback needs the status value carried by WithdrawState.Status. Idle and
                // any other state make the click do nothing.
                if (state != WalletHeaderUiModel.WithdrawState.WithdrawStateIdle && state is WalletHeaderUiModel.WithdrawState.WithdrawStateStatus) {
                    val onClick = header.onWithdrawClick
                    val status = state.result
                    onClick.invoke(status)
                }
            }
            3 -> {
                val view2 = target as PrimaryWalletActionView
                // The listener is nullable, so a click before one is set is ignored.
                val listener = view2.listener
                listener?.onPrimaryActionClick()
            }
            else -> {
                val activity = target as RegisterActivity
                val intent = RegisterViewModel.RegisterIntent.OnGoogleSignInClicked
                activity.sendIntent(intent)
            }
        }
    }
}
