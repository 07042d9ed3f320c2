package com.alvitec.android.donation.tortevex.mainpage.main;

import com.alvitec.kbpl.dialog.DatePickerDialogFragment;

import kotlinx.datetime.LocalDate;

/**
 * Turns a picked year and month into the first day of that month and sends it as a
 * MonthChanged event.
 */
public final class TorteVexDateListener implements DatePickerDialogFragment.DateSetListener {
    public final TorteVexMainActivity activity;

    public TorteVexDateListener(TorteVexMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(int year, int month) {
        // The day is always the first of the month.
        LocalDate localDate = new LocalDate(year, month, 1);
        TorteVexMainEvent.MonthChanged event = new TorteVexMainEvent.MonthChanged(localDate);
        activity.sendIntent(event);
    }
}
