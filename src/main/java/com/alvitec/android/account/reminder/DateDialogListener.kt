/*
 * Forwards a day of month picked in the date dialog to the reminder activity as DateChanged,
 * adding one because the dialog index starts at zero.
 */
package com.alvitec.android.account.reminder

import app.dialog2.SelectionDialog

class DateDialogListener(val activity: ReminderActivity) :
    SelectionDialog.Listener {
    override fun onDismissed() {
    }

    override fun onItemSelected(
        dialog: SelectionDialog,
        index: Int,
    ) {
        activity.sendIntent(
            ReminderViewModel.ReminderIntent.DateChanged(
                index.plus(1)
            )
        )
    }
}
