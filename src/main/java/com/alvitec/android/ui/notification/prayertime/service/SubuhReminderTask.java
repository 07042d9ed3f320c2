/*
 * A single-use timer job: run calls SubuhReminderService.scheduleAlarm with the message captured
 * at construction. The call happens on the Timer's own thread.
 */
package com.alvitec.android.ui.notification.prayertime.service;

import java.util.TimerTask;

public final class SubuhReminderTask extends TimerTask {

    public final SubuhReminderService service;
    public final String message;

    public SubuhReminderTask(SubuhReminderService subuhReminderService, String message) {
        this.service = subuhReminderService;
        this.message = message;
    }

    @Override
    public final void run() {
        this.service.scheduleAlarm(this.message);
    }
}
