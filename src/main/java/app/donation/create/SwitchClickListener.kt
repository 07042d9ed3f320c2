/*
 * Dispatches a click by integer type: 2, 1 and 0 cast target to the reminder screen, the campaign
 * summary holder and the donation form. Any other value treats target as the top-up sheet and
 * sends the 50K predefined-amount tap. The casts run only on click, so a mismatched target throws
 * ClassCastException then.
 */
package app.donation.create

import android.view.View
import com.alvitec.android.account.reminder.ReminderActivity
import com.alvitec.android.account.reminder.ReminderViewModel
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignSummaryV2EpoxyHolder
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel
import payment2.PaymentSource
import wallet.topup.TopUpWalletFragment
import wallet.topup.TopUpWalletViewModel

class SwitchClickListener(
    private val target: Any,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            2 -> (target as ReminderActivity).sendIntent(ReminderViewModel.ReminderIntent.ClickFrequency)
            // Nothing happens when the holder has no event listener set.
            1 -> (target as CampaignSummaryV2EpoxyHolder).eventListener?.onEvent(CampaignSummaryV2EpoxyHolder.CampaignSummaryEvent.OnNewsUpdateClick)
            0 -> (target as CreateDonationV2Fragment).sendIntent(CreateDonationV2ViewModel.ViewIntent.ChipSelected(
                CreateDonationV2ViewModel.TippingChip.Preset))
            else -> (target as TopUpWalletFragment).sendIntent(TopUpWalletViewModel.TopUpIntent.PredefinedBtnTapped(
                PaymentSource.BTN_50K
            ))
        }
    }
}
