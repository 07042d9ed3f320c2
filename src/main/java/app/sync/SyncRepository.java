package app.sync;

import app.update.ProfileResult;
import app.update.FormSubmitResult;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.network.result.ApiState;

/**
 * Methods returning Object take a continuation as the last argument and complete with the type
 * that continuation names.
 */
public interface SyncRepository {
    Object fetchProfile(String userId, @NotNull Yo.a_2<? super ProfileResult> continuation);

    Object submitForm(@NotNull String name, String email, String message, @NotNull Yo.a_2<? super FormSubmitResult> continuation);

    Object refreshCache(@NotNull Yo.a_2<? super ApiState<Unit>> continuation);

    Object countPending(@NotNull Yo.a_2<? super ApiState<Integer>> continuation);

    /**
     * Boxed Long without a NotNull annotation.
     */
    Long getLastSyncTime();

    Object scheduleRetry(long delayMillis, @NotNull Yo.a_2<? super ApiState<Unit>> continuation);

    Unit scheduleTimeout(long timeoutMillis);
}
