/*
 * Holds a default schedule interval and a static, insertion-ordered map from interval to a
 * millisecond count. The map is filled in the static block, which runs after defaultInterval is
 * set because that declaration comes first.
 */
package app.refresh;

import kotlin.collections.MapsKt;

import app.schedule.ScheduleInterval;

import java.util.LinkedHashMap;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public final class RefreshIntervals {

    @NotNull
    public static final RefreshIntervalsCompanion Companion = new RefreshIntervalsCompanion();

    @NotNull
    public static final ScheduleInterval defaultInterval = ScheduleInterval.DAILY;

    @NotNull
    public static final LinkedHashMap<ScheduleInterval, Long> intervalMillis;

    public static final class RefreshIntervalsCompanion {}

    static {
        // The map iterates DAILY, WEEKLY, MONTHLY, and get returns null for any interval not
        // listed.
        intervalMillis = MapsKt.linkedMapOf(
            new Pair(defaultInterval, 1000L),
            new Pair(ScheduleInterval.WEEKLY, 15000L),
            new Pair(ScheduleInterval.MONTHLY, 1000L));
    }
}
