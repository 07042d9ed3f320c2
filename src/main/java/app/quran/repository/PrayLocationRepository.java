/*
 * Contract for prayer locations and prayer times. It exposes the current KtbsLocation, saves a
 * chosen location, lists or searches PrayLocation entries, and resolves a GetPrayTimeParam into an
 * Availability.
 */
package app.quran.repository;

import kotlin.coroutines.Continuation;
import app.network.result.ApiState;
import app.quran.Availability;
import app.quran.GetPrayTimeParam;

import com.alvitec.android.islamic.service.domain.model.PrayLocation;
import com.alvitec.commonmodel.KtbsLocation;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Methods that take a Continuation deliver their result through it. getCurrentLocation returns
 * directly. Both list lookups come wrapped in ApiState.
 */
public interface PrayLocationRepository {

    /**
     * Companion is one shared CompanionObject instance reachable through the interface; the class
     * declares no members, so it carries no state.
     */
    @NotNull
    CompanionObject Companion = CompanionObject.INSTANCE;

    KtbsLocation getCurrentLocation();

    Object getPrayLocations(@NotNull Continuation<? super ApiState<? extends List<PrayLocation>>> continuation);

    Object getPrayTimes(@NotNull GetPrayTimeParam getPrayTimeParam, @NotNull Continuation<? super Availability> continuation);

    Object saveLocation(@NotNull KtbsLocation location, @NotNull Continuation<? super Unit> continuation);

    /**
     * The query text is NotNull and is the only input besides the continuation; results come in
     * the same ApiState-wrapped list shape as getPrayLocations.
     */
    Object searchLocations(@NotNull String str, @NotNull Continuation<? super ApiState<? extends List<PrayLocation>>> continuation);

    final class CompanionObject {
        public static final CompanionObject INSTANCE = new CompanionObject();
    }
}
