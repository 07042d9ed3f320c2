/*
 * Forwards the index chosen in the day selection dialog unchanged to the reminder activity as
 * DayChanged; dismissing the dialog does nothing.
 */
package com.alvitec.android.account.reminder

import app.dialog2.SelectionDialog

class DayDialogListener(val activity: ReminderActivity) :
    SelectionDialog.Listener {
    override fun onDismissed() {
    }

    override fun onItemSelected(
        dialog: SelectionDialog,
        index: Int,
    ) {
        activity.sendIntent(
            ReminderViewModel.ReminderIntent.DayChanged(
                index
            )
        )
    }
}
