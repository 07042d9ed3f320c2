/*
 * Shares one click listener across three targets, picking the action by type. Type 0 opens a
 * custom frequency picker for the zakat dialog. Type 1 forwards to the holder's name click, and
 * any other type dismisses a CampaignRabFragment.
 */
package app.ui.click

import android.view.View
import app.zakat.ui.ZakatCustomFrequencyDialog
import app.campaign.rab.CampaignRabFragment
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundZenlavioInfoEpoxyHolder

class PoolOfFundClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val zakatFrequencyDialog = target as ZakatFrequencyDialog
                val fragmentManager = zakatFrequencyDialog.activity?.supportFragmentManager
                // Nothing opens when the dialog has no activity.
                if (fragmentManager != null) {
                    // The picker starts from the dialog's current frequency and selected month.
                    val newInstance = ZakatCustomFrequencyDialog.newInstance(
                        zakatFrequencyDialog.zakatFrequency,
                        zakatFrequencyDialog.selectedMonth
                    )
                    val monthSelectionListener = MonthSelectionListener()
                    // The fragment is set on the listener before it is attached and the picker is
                    // shown.
                    monthSelectionListener.fragment = zakatFrequencyDialog
                    newInstance.listener = monthSelectionListener
                    newInstance.show(fragmentManager, ZakatCustomFrequencyDialog.TAG)
                }
            }
            1 -> PoolOfFundZenlavioInfoEpoxyHolder.onNameClick(target as PoolOfFundZenlavioInfoEpoxyHolder, view)
            else -> (target as CampaignRabFragment).dismiss()
        }
    }
}
