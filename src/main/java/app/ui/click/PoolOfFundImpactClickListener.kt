/*
 * Opens a date-based custom frequency picker for type 0. Any other type forwards the click to the
 * impact holder's see-all handler.
 */
package app.ui.click

import android.view.View
import app.zakat.ui.ZakatCustomFrequencyDialog
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundImpactViewHolder

class PoolOfFundImpactClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val zakatFrequencyDialog = target as ZakatFrequencyDialog
                val fragmentManager = zakatFrequencyDialog.activity?.supportFragmentManager
                if (fragmentManager != null) {
                    // selectedDate is passed by name, so the month parameter takes its default.
                    val newInstance = ZakatCustomFrequencyDialog.newInstance(
                        zakatFrequencyDialog.zakatFrequency,
                        selectedDate = zakatFrequencyDialog.selectedDate
                    )
                    // The listener gets the dialog before show, and the picker opens only when an
                    // activity is present.
                    newInstance.listener = DateSelectionListener(zakatFrequencyDialog)
                    newInstance.show(fragmentManager, ZakatCustomFrequencyDialog.TAG)
                }
            }
            else -> PoolOfFundImpactViewHolder.onSeeAllClick(target as PoolOfFundImpactViewHolder, view)
        }
    }
}
