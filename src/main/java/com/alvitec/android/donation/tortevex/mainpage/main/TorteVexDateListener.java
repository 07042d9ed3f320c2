package com.alvitec.android.donation.tortevex.mainpage.main;

import com.alvitec.kbpl.dialog.DatePickerDialogFragment;

import dates.CalendarDate;

/**
 * Turns a picked year and month into the first day of that month and sends it as a
 * MonthChangedEvent.
 */
public final class TorteVexDateListener implements DatePickerDialogFragment.DateSetListener {
    public final TorteVexMainActivity activity;

    public TorteVexDateListener(TorteVexMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(int year, int month) {
        // Single-digit months are padded, so month 3 gives "03" while month 11 stays 11. The day
        // is always 01.
        Object monthValue = String.valueOf(month).length() < 2 ? strings.NumberPadding.pad(month, "0") : Integer.valueOf(month);
        CalendarDate localDate = CalendarDate.Companion.parse(CalendarDate.Companion, year + "-" + monthValue + "-01");
        TorteVexMainEvent.MonthChangedEvent event = new TorteVexMainEvent.MonthChangedEvent(localDate);
        TorteVexMainActivity.Companion companion = TorteVexMainActivity.Companion;
        activity.sendIntent(event);
    }
}
