/*
 * Suspend-style contract for prayer schedules. It can query Availability between two ZonedDateTime
 * bounds, start the schedule, or update it from a PrayTimeByCity value. Each method takes a
 * continuation and returns Object.
 */
package app.islamic.praytime;

import app.quran.Availability;
import app.quran.PrayTimeByCity;

import java.time.ZonedDateTime;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface ScheduleRepository {
    Object rangeSchedule(@NotNull ZonedDateTime zonedDateTime, @NotNull ZonedDateTime zonedDateTime2, @NotNull kotlin.coroutines.Continuation<? super Availability> continuation);

    Object startSchedule(@NotNull kotlin.coroutines.Continuation<? super Unit> continuation);

    Object updateSchedule(@NotNull PrayTimeByCity prayTimeByCity, @NotNull kotlin.coroutines.Continuation<? super Unit> continuation);
}
