/*
 * Receives the frequency dialog's callbacks. A save turns the chosen period into a display text
 * and sends it to the view model as a PeriodChanged intent. Each picker click opens a month, date
 * or time picker seeded from the frequency dialog's current selection. The frequency dialog is
 * looked up through the fragment manager, so it must be showing under its tag whenever a picker is
 * opened.
 */
package com.alvitec.android.personalization.zakat.setting

import android.os.Bundle
import com.alvitec.android.personalization.R
import app.ui.click.DateSelectionListener
import app.ui.click.MonthSelectionListener
import app.ui.click.TimeSetListener
import app.ui.click.ZakatDialogListener
import app.ui.click.ZakatFrequencyDialog
import app.zakat.ui.ZakatCustomFrequencyDialog
import app.zakat.ui.ZakatTimeFrequencyDialog
import zakat.ZakatPeriod

class ZakatDialogResultListener(
    private val activity: ZakatSettingActivity
) : ZakatDialogListener {

    override fun onSaveSettingClick(date: Int, time: String, month: Int, periodZakat: ZakatPeriod) {
        when (periodZakat) {
            ZakatPeriod.ANNUALLY -> {
                // The month name comes from the activity's formatter, which is lateinit and has to
                // be set by initView first. Only the month is passed on; date and time are not.
                val formattedMonth = activity.getMonthName.formatMonth(month)
                val formattedText =
                    activity.resources.getString(
                        R.string.personalization_zakat_dialog_result_frequency_annually,
                        formattedMonth
                    )
                val state = ZakatSettingViewModel.ZakatSettingIntent.PeriodChanged(
                    ZakatPeriod.ANNUALLY,
                    formattedText,
                    month
                )
                activity.sendIntent(state)
            }

            ZakatPeriod.MONTHLY -> {
                // Fills the resource with the raw day number and time string, for example 15 and
                // "09:30"; the month is not passed.
                val formattedText =
                    activity.resources.getString(
                        R.string.personalization_zakat_dialog_result_frequency_monthly,
                        date,
                        time
                    )
                val state = ZakatSettingViewModel.ZakatSettingIntent.PeriodChanged(
                    ZakatPeriod.MONTHLY,
                    formattedText,
                    date = date,
                    time = time
                )
                activity.sendIntent(state)
            }
        }
    }

    // The pickers write their value back into the open frequency dialog.
    private fun frequencyDialog() =
        activity.supportFragmentManager.findFragmentByTag(ZakatFrequencyDialog.TAG) as ZakatFrequencyDialog

    override fun onMonthDialogClick() {
        // frequencyDialog() throws when no fragment is registered under the tag, because null
        // cannot be cast to the dialog type.
        val dialog = frequencyDialog()
        ZakatCustomFrequencyDialog.newInstance(ZakatPeriod.ANNUALLY, month = dialog.selectedMonth).apply {
            listener = MonthSelectionListener().also { it.fragment = dialog }
        }.show(activity.supportFragmentManager, ZakatCustomFrequencyDialog.TAG)
    }

    override fun onDateDialogClick() {
        val dialog = frequencyDialog()
        ZakatCustomFrequencyDialog.newInstance(ZakatPeriod.MONTHLY, date = dialog.selectedDate).apply {
            listener = DateSelectionListener(dialog)
        }.show(activity.supportFragmentManager, ZakatCustomFrequencyDialog.TAG)
    }

    override fun onTimeDialogClick() {
        // The split below turns "09:30" into hour 9 and minute 30. A value without a colon, or
        // with non-digit parts, throws.
        val dialog = frequencyDialog()
        // selectedTime is kept as "HH:mm".
        val (hour, minute) = dialog.selectedTime.split(":").map { it.toInt() }
        ZakatTimeFrequencyDialog().apply {
            arguments = Bundle().apply {
                putInt("BUNDLE_KEY_HOUR", hour)
                putInt("BUNDLE_KEY_MINUTE", minute)
            }
            listener = TimeSetListener(dialog)
        }.show(activity.supportFragmentManager, ZakatTimeFrequencyDialog.TAG)
    }
}
