/*
 * Serves two click targets, chosen by kind. With kind 0 it turns the constructor objects into an
 * event callback and summary row, and emits SummaryFirstClick with the row's firstKey. With any
 * other kind it reads the dialog's frequency and reports the picker count for daily or weekly to
 * the dialog's listener, then closes the dialog.
 */
package app.campaign.items

import android.view.View
import app.zakat.model.ZakatPeriod
import app.zakat.ui.ZakatCustomFrequencyDialog
import com.alvitec.android.personalization.databinding.DialogZakatCustomFrequencyBinding

/**
 * Shared click listener; [kind] 0 forwards a RAB summary click, any other value
 * applies the custom zakat frequency picked in the dialog.
 */
class ZakatFrequencyClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The function type is erased at runtime, so the cast only checks that first is a
                // one-argument function. A callback with a different parameter type would fail
                // later, when it is called.
                @Suppress("UNCHECKED_CAST")
                val onViewEvent = first as (CampaignRABClick) -> Unit
                val data = second as CampaignRABSummaryItemModel
                onViewEvent(CampaignRABClick.SummaryFirstClick(data.firstKey))
            }
            else -> {
                val dialog = first as ZakatCustomFrequencyDialog
                val binding = second as DialogZakatCustomFrequencyBinding
                // The cast to ZakatPeriod fails with an exception if the frequency value is null
                // or of another type.
                when (dialog.frequency.value as ZakatPeriod) {
                    ZakatPeriod.DAILY -> {
                        // The picker value is increased by one, so a value of 0 reports a count of
                        // 1 and a value of 2 reports 3.
                        dialog.listener?.onDailyCountSelected(binding.numberPickerZakat.value + 1)
                    }
                    ZakatPeriod.WEEKLY -> {
                        dialog.listener?.onWeeklyCountSelected(binding.numberPickerZakat.value + 1)
                    }
                    else -> {
                    }
                }

                // The dialog closes for every period, including ones that reported nothing to the
                // listener.
                dialog.cancelDialog(false, false)
            }
        }
    }
}
