/*
 * When its Timer fires, this task calls DzuhurReminderService.scheduleAlarm with the message given
 * at construction. The call runs on that Timer's thread.
 */
package com.alvitec.android.ui.notification.prayertime.service;

import java.util.TimerTask;

public final class DzuhurReminderTask extends TimerTask {

    public final DzuhurReminderService service;
    public final String message;

    public DzuhurReminderTask(DzuhurReminderService dzuhurReminderService, String message) {
        this.service = dzuhurReminderService;
        this.message = message;
    }

    @Override
    public final void run() {
        this.service.scheduleAlarm(this.message);
    }
}
