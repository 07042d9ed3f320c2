/*
 * A timer job that, when run, passes its fixed message to AsharReminderService.scheduleAlarm. As
 * with any TimerTask, one instance can be scheduled only once.
 */
package com.alvitec.android.ui.notification.prayertime.service;

import java.util.TimerTask;

public final class AsharReminderTask extends TimerTask {

    public final AsharReminderService service;
    public final String message;

    public AsharReminderTask(AsharReminderService asharReminderService, String message) {
        this.service = asharReminderService;
        this.message = message;
    }

    @Override
    public final void run() {
        this.service.scheduleAlarm(this.message);
    }
}
