/*
 * Dispatches clicks by type. Type 0 saves the zakat schedule by sending it to the view model,
 * passing it to the presenter if there is one, and then dismissing. Type 1 forwards to the
 * referral holder, and other types pass a news item's display item to its click handler.
 */
package app.ui.click

import android.view.View
import com.alvitec.android.account.account.viewholders.ReferralSectionEpoxyHolder
import inbox.item.NewsUpdateModel

class ReferralClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val zakatFrequencyDialog = target as ZakatFrequencyDialog
                val zakatFrequency = zakatFrequencyDialog.zakatFrequency
                val selectedTime = zakatFrequencyDialog.selectedTime
                val selectedDate = zakatFrequencyDialog.selectedDate
                val selectedMonth = zakatFrequencyDialog.selectedMonth
                // The view model intent takes date, month, time, frequency, while onSave below
                // takes month, date, time, frequency. The values are the same and only the order
                // differs.
                zakatFrequencyDialog.sendIntent(
                    ZakatFrequencyViewModel.ViewIntent.SaveZakatFrequency(selectedDate, selectedMonth, selectedTime, zakatFrequency)
                )
                val onSaveListener = zakatFrequencyDialog.presenter
                // With no presenter, only the view model is told.
                if (onSaveListener != null) {
                    onSaveListener.onSave(
                        zakatFrequencyDialog.selectedMonth,
                        zakatFrequencyDialog.selectedDate,
                        zakatFrequencyDialog.selectedTime,
                        zakatFrequencyDialog.zakatFrequency
                    )
                }
                // Dismissal comes last, after both recipients have the values.
                zakatFrequencyDialog.dismiss()
            }
            1 -> ReferralSectionEpoxyHolder.handleReferralClick(target as ReferralSectionEpoxyHolder, view)
            else -> {
                val newsUpdateModel = target as NewsUpdateModel
                val clickHandler = newsUpdateModel.clickHandler
                if (clickHandler != null) {
                    // A news item with no click handler ignores the click.
                    clickHandler.onItemAction(newsUpdateModel.getDisplayItem())
                }
            }
        }
    }
}
