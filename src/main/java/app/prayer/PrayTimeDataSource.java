package app.prayer;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import app.quran.Availability;
import app.quran.GetPrayTimeParam;

/**
 * Kotlin suspend convention: each Object result is the value or the suspension marker.
 */
public interface PrayTimeDataSource {

    Object fetchPrayTimes(@NotNull String s, @NotNull FetchPrayTimesContinuation request);

    Object loadPrayTimes(@NotNull LoadPrayTimesContinuation request);

    Object saveLocation(@NotNull GetPrayTimeParam getPrayTimeParam, @NotNull Continuation<? super Availability> continuation);
}
