/*
 * Reacts only to dismissal: casts the held fragment to ZakatFrequencyDialog, stores the chosen day
 * there and shows it as text.
 */
package app.ui.click

import app.zakat.ui.SelectionListener

class DateSelectionListener(val fragment: Any) : SelectionListener {
    override fun onSelected(selectedMonth: Int) {
        // do nothing
    }

    override fun onDismissed(selectedDate: Int) {
        (fragment as ZakatFrequencyDialog).apply {
            this.selectedDate = selectedDate
            binding.textViewZakatDate.text = this.selectedDate.toString()
        }
    }
}
