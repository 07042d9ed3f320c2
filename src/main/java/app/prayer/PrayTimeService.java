/*
 * Suspending service contract: one call yields a QuranSurahsResult with no inputs, the other takes
 * three ints and yields a QuranAyahsResult.
 */
package app.prayer;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import app.quran.QuranAyahsResult;
import app.quran.QuranSurahsResult;

public interface PrayTimeService {
    Object fetchLatestPrayTime(@NotNull Continuation<? super QuranSurahsResult> continuation);

    Object fetchMonthlyPrayTimes(int i, int i2, int i3, @NotNull Continuation<? super QuranAyahsResult> continuation);
}
