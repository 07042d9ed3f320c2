package app.islamic.praytime;

import app.quran.PrayTimeByCity;

import j$.time.ZonedDateTime;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Suspending schedule operations. Every parameter is non-null, and results come back through the
 * supplied continuation.
 */
public interface ScheduleRepository {
    Object rangeSchedule(@NotNull ZonedDateTime zonedDateTime, @NotNull ZonedDateTime zonedDateTime2, @NotNull RangeScheduleContinuation rangeScheduleContinuation);

    Object startSchedule(@NotNull Yo.a_2<? super Unit> continuation);

    Object updateSchedule(@NotNull PrayTimeByCity prayTimeByCity, @NotNull Yo.a_2<? super Unit> continuation);
}
