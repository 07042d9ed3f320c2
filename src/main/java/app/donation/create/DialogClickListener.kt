/*
 * Uses the same integer-keyed dispatch as the other click listeners: type picks the class that
 * target is cast to, and the click becomes a view-model intent, a static holder call or a dialog
 * dismissal. Any type outside 0 to 3 falls to the DeviceAuthDialog branch, so a wrong pairing
 * throws ClassCastException only when the click arrives.
 */
package app.donation.create

import android.view.View
import com.facebook.login.DeviceAuthDialog
import com.alvitec.android.account.reminder.ReminderActivity
import com.alvitec.android.account.reminder.ReminderViewModel
import com.alvitec.android.campaign.campaigndetail.viewholders.ZenlavioInfoContentEpoxyHolder
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel
import payment2.PaymentSource
import wallet.topup.TopUpWalletFragment
import wallet.topup.TopUpWalletViewModel

class DialogClickListener(
    private val target: Any,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            3 -> (target as TopUpWalletFragment).sendIntent(TopUpWalletViewModel.TopUpIntent.PredefinedBtnTapped(
                PaymentSource.BTN_250K))
            2 -> (target as ReminderActivity).sendIntent(ReminderViewModel.ReminderIntent.ClickTime)
            // The clicked view is passed on unchanged and may be null.
            1 -> ZenlavioInfoContentEpoxyHolder.onEventClick(target as ZenlavioInfoContentEpoxyHolder, view)
            0 -> (target as CreateDonationV2Fragment).sendIntent(CreateDonationV2ViewModel.ViewIntent.ChipSelected(
                CreateDonationV2ViewModel.TippingChip.Other))
            else -> (target as DeviceAuthDialog).dismiss() // its onDismiss cancels the login
        }
    }
}
