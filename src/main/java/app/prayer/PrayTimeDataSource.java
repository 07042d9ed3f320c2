/*
 * Suspending contract for prayer-time location data, each call finishing through its Continuation.
 * Fetch takes a string argument and load takes none, both yielding a NetworkResult of
 * PrayLocationEntity; saveLocation takes a GetPrayTimeParam and yields an Availability.
 */
package app.prayer;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import app.quran.Availability;
import app.quran.GetPrayTimeParam;
import com.alvitec.android.islamic.service.data.entity.PrayLocationEntity;
import com.alvitec.common.entities.NetworkResult;

public interface PrayTimeDataSource {

    Object fetchPrayTimes(@NotNull String s, @NotNull Continuation<? super NetworkResult<PrayLocationEntity>> request);

    Object loadPrayTimes(@NotNull Continuation<? super NetworkResult<PrayLocationEntity>> request);

    Object saveLocation(@NotNull GetPrayTimeParam getPrayTimeParam, @NotNull Continuation<? super Availability> continuation);
}
