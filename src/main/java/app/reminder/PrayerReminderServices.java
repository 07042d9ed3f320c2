/*
 * Publishes a fixed, ordered list of the five prayer reminder service classes as one static field,
 * so other code can reach every reminder service through a single shared reference.
 */
package app.reminder;

import prayer3.PrayerAlarmService;

import com.alvitec.android.ui.notification.prayertime.service.AsharReminderService;
import com.alvitec.android.ui.notification.prayertime.service.DzuhurReminderService;
import com.alvitec.android.ui.notification.prayertime.service.IsyaReminderService;
import com.alvitec.android.ui.notification.prayertime.service.MaghribReminderService;
import com.alvitec.android.ui.notification.prayertime.service.SubuhReminderService;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no instance state; the list is built once during class initialization, and every reader
 * gets that same instance.
 */
public final class PrayerReminderServices {
    /**
     * Listed in daily order, Subuh at dawn through Isya at night. Every entry must extend
     * PrayerAlarmService.
     */
    @NotNull public static final List<Class<? extends PrayerAlarmService>> prayerReminderServices =
    CollectionsKt.listOf(
        SubuhReminderService.class,
        DzuhurReminderService.class,
        AsharReminderService.class,
        MaghribReminderService.class,
        IsyaReminderService.class
    );
}
