/*
 * A Timer callback that hands its constructor-supplied message to
 * MaghribReminderService.scheduleAlarm. The call runs on the thread of whichever Timer schedules
 * it.
 */
package com.alvitec.android.ui.notification.prayertime.service;

import java.util.TimerTask;

public final class MaghribReminderTask extends TimerTask {

    public final MaghribReminderService service;
    public final String message;

    public MaghribReminderTask(MaghribReminderService maghribReminderService, String message) {
        this.service = maghribReminderService;
        this.message = message;
    }

    @Override
    public final void run() {
        this.service.scheduleAlarm(this.message);
    }
}
