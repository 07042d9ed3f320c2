/*
 * Turns a year and month picked in the date picker dialog into a MonthChanged intent sent to the
 * activity, always dated to the first day of that month.
 */
package com.alvitec.android.donation.calendar;

import kotlinx.datetime.LocalDate;

import com.alvitec.kbpl.dialog.DatePickerDialogFragment;

public final class DatePickedListener implements DatePickerDialogFragment.DateSetListener {

    public final DonationCalendarActivity activity;

    public DatePickedListener(DonationCalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(int year, int month) {
        // The day is fixed at 1, and month is passed on as a month number, so it must lie in 1 to
        // 12 for LocalDate.
        this.activity.sendIntent(new DonationCalendarViewModel.DonationCalendarIntent.MonthChanged(new LocalDate(year, month, 1)));
    }
}
