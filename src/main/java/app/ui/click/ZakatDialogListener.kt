package app.ui.click

import zakat.ZakatPeriod

/**
 * Receives the choices made in [ZakatFrequencyDialog]: the saved frequency with its date, time and
 * month, and taps on the month, date and time fields.
 */
interface ZakatDialogListener {
    fun onSaveSettingClick(date: Int, time: String, month: Int, periodZakat: ZakatPeriod)

    fun onMonthDialogClick()

    fun onDateDialogClick()

    fun onTimeDialogClick()
}
