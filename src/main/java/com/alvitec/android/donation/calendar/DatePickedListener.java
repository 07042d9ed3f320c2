package com.alvitec.android.donation.calendar;

import datetime.CalendarDate;
import text.StringConcat;

import com.alvitec.kbpl.dialog.DatePickerDialogFragment;

/**
 * Turns a picked year and month into the first day of that month and sends it to the activity as
 * MonthChanged.
 */
public final class DatePickedListener implements DatePickerDialogFragment.DateSetListener {

    public final DonationCalendarActivity activity;

    public DatePickedListener(DonationCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(int year, int month) {
        String valueOf = String.valueOf(month);
        // Only single-digit months take this branch. For month 11 the string is "year-11-01".
        if (valueOf.length() < 2) {
            valueOf = StringConcat.concat(month, "0");
        }
        this.activity.sendIntent(new DonationCalendarViewModel.CalendarIntent.MonthChanged(CalendarDate.Companion.parse(CalendarDate.Companion, year + "-" + valueOf + "-01")));
    }
}
