/*
 * Opens the zakat frequency dialog preloaded with the month, date, time and period from the
 * current view model state. It routes the dialog's callbacks to a ZakatDialogResultListener bound
 * to the same activity.
 */
package com.alvitec.android.personalization.zakat.setting

import android.os.Bundle
import app.ui.click.ZakatFrequencyDialog

class ZakatDialogLauncher(
    private val activity: ZakatSettingActivity
) : () -> Unit {
    override fun invoke() {
        activity.sendIntent(
            ZakatSettingViewModel.ZakatSettingIntent.BackClicked
        )
        // Both !! throw if no state has been posted yet or the state holds no period. A null
        // month, date or time instead falls back to 1, 1 or "11:00" below.
        val state = activity.viewModel.stateLiveData.value!!
        val currentMonth = state.month
        val currentTime = state.time
        val curentDate = state.date
        val period = state.period!!
        val zakatFrequencyDialog = ZakatFrequencyDialog()
        val bundle = Bundle().apply {
            putInt("BUNDLE_KEY_ZAKAT_DIALOG_MONTH", currentMonth ?: 1)
            putInt("BUNDLE_KEY_ZAKAT_DIALOG_DATE", curentDate ?: 1)
            putString("BUNDLE_KEY_ZAKAT_DIALOG_TIME", currentTime ?: "11:00")
            putSerializable("BUNDLE_KEY_ZAKAT_FREQUENCY", period)
        }
        zakatFrequencyDialog.arguments = bundle
        zakatFrequencyDialog.presenter = ZakatDialogResultListener(activity)
        zakatFrequencyDialog.show(activity.supportFragmentManager, ZakatFrequencyDialog.TAG)
    }
}
