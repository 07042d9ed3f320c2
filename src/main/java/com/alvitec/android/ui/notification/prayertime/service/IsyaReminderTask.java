/*
 * A TimerTask that forwards its stored message to IsyaReminderService.scheduleAlarm. A fresh
 * instance is needed for each scheduling, since a TimerTask cannot be reused.
 */
package com.alvitec.android.ui.notification.prayertime.service;

import java.util.TimerTask;

public final class IsyaReminderTask extends TimerTask {

    public final IsyaReminderService service;
    public final String message;

    public IsyaReminderTask(IsyaReminderService isyaReminderService, String message) {
        this.service = isyaReminderService;
        this.message = message;
    }

    @Override
    public final void run() {
        this.service.scheduleAlarm(this.message);
    }
}
