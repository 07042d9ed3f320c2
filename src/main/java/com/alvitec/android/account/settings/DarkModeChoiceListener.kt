/*
 * Turns a row picked in the dark-mode selection sheet into a DarkModeOptionSelected intent on the
 * settings activity.
 */
package com.alvitec.android.account.settings

import app.darkmode.DarkModeStatus
import app.dialog2.SelectionBottomSheetDialog

internal class DarkModeChoiceListener(
    private val activity: SettingsActivity,
    private val options: List<DarkModeStatus>
) : SelectionBottomSheetDialog.Listener {

    override fun onSelected(
        dialog: SelectionBottomSheetDialog,
        which: Int
    ) {
        // which is used directly as an index into options, so the list must be in the same order
        // as the labels shown; an index outside it throws.
        activity.sendIntent(SettingsViewModel.SettingsIntent.DarkModeOptionSelected(options[which]))
    }

    /**
     * Cancelling sends nothing, so the dark-mode status stays as it was.
     */
    override fun onCanceled() {}
}
