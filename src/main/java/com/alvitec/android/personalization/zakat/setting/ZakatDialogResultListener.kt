package com.alvitec.android.personalization.zakat.setting

import com.alvitec.android.personalization.R
import app.ui.click.ZakatDialogListener
import zakat.ZakatPeriod

class ZakatDialogResultListener(
    private val activity: ZakatSettingActivity
) : ZakatDialogListener {

    /**
     * Only the fields for the chosen period are forwarded. ANNUALLY sends the month, and MONTHLY
     * sends the date and time, so the other arguments are dropped.
     */
    override fun onResult(month: Int, date: Int, time: String, periodZakat: ZakatPeriod) {
        when (periodZakat) {
            ZakatPeriod.ANNUALLY -> {
                // This depends on getMonthName having been set in initView.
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
                // The format arguments are the date and then the time, for example 5 and "11:00".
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
}
