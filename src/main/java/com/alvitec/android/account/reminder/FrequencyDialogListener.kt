/*
 * Passes the index chosen in the frequency dialog unchanged to the reminder activity as
 * FrequencyChanged; the index follows the four options listed in handleEffect.
 */
package com.alvitec.android.account.reminder

import app.dialog2.SelectionDialog

class FrequencyDialogListener(val activity: ReminderActivity) :
    SelectionDialog.Listener {
    override fun onDismissed() {
    }

    override fun onItemSelected(
        dialog: SelectionDialog,
        index: Int,
    ) {
        activity.sendIntent(
            ReminderViewModel.ReminderIntent.FrequencyChanged(
                index
            )
        )
    }
}
