/*
 * Reacts only to selection: writes the chosen month into the ZakatFrequencyDialog held in fragment
 * and shows its formatted name.
 */
package app.ui.click

import app.zakat.ui.SelectionListener

class MonthSelectionListener : SelectionListener {
    override fun onSelected(selectedMonth: Int) {
        (fragment as ZakatFrequencyDialog).apply {
            this.selectedMonth = selectedMonth
            binding.textViewZakatMonth.text = getMonthName.formatMonth(this.selectedMonth)
        }
    }

    override fun onDismissed(selectedDate: Int) {
        // do nothing
    }

    /**
     * Must be assigned before onSelected runs, or reading it throws.
     */
    lateinit var fragment: Any
}
