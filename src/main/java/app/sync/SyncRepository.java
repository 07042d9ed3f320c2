/*
 * Declares a repository contract in Kotlin suspend form. Five methods take a Continuation and
 * return either their result or COROUTINE_SUSPENDED, later resuming the continuation with an
 * InboxListResult, UpdateDetailResult or ApiState value. getLastSyncTime and scheduleTimeout
 * return directly, without suspending.
 */
package app.sync;

import app.update.InboxListResult;
import app.update.UpdateDetailResult;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import app.network.result.ApiState;

public interface SyncRepository {
    Object fetchProfile(String userId, @NotNull kotlin.coroutines.Continuation<? super InboxListResult> continuation);

    Object submitForm(@NotNull String name, String email, String message, @NotNull kotlin.coroutines.Continuation<? super UpdateDetailResult> continuation);

    Object refreshCache(@NotNull kotlin.coroutines.Continuation<? super ApiState<Unit>> continuation);

    Object countPending(@NotNull kotlin.coroutines.Continuation<? super ApiState<Integer>> continuation);

    Long getLastSyncTime();

    Object scheduleRetry(long delayMillis, @NotNull kotlin.coroutines.Continuation<? super ApiState<Unit>> continuation);

    Unit scheduleTimeout(long timeoutMillis);
}
