/*
 * Routes a View click to one of four handlers, chosen by the integer kind. The stored target is
 * cast to the type that kind expects. Target and kind must agree, or the cast throws
 * ClassCastException when the click arrives.
 */
package app.donation.history

import android.view.View
import com.alvitec.android.account.reminder.ReminderActivity
import com.alvitec.android.account.reminder.ReminderViewModel
import com.alvitec.android.campaign.campaigndetail.viewholders.ZenlavioInfoContentEpoxyHolder
import payment2.PaymentSource
import wallet.topup.TopUpWalletFragment
import wallet.topup.TopUpWalletViewModel

// Shared click handler; kind selects the owner type and the action run on it
class ClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        val owner = target
        // Any kind other than 0, 1 or 2, negatives included, goes to the else branch.
        when (kind) {
            // If the history model's onClick is null, the safe call makes this click do nothing.
            0 -> {
                (owner as DonationHistoryModel).onClick?.invoke()
            }
            1 -> {
                (owner as ZenlavioInfoContentEpoxyHolder).onDisplayClick(v)
            }
            2 -> {
                (owner as ReminderActivity).sendIntent(ReminderViewModel.ReminderIntent.Save)
            }
            else -> {
                (owner as TopUpWalletFragment).sendIntent(TopUpWalletViewModel.TopUpIntent.PredefinedBtnTapped(PaymentSource.BTN_500K))
            }
        }
    }
}
