package otp.remote;

import app.common.FlagHolder;
import app.common.ObjectMarker;
import app.common.SessionState;
import app.common.ZakatAmount;
import app.common.ZakatSetting;

import app.content.models.Reminder;

import app.network.result.ApiState;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Every suspending operation takes a Continuation and returns Object. That value is either the
 * result type bound in the continuation or the coroutine suspension marker, so callers must not
 * cast it directly.
 */
public interface OtpRemoteDataSource {
    Boolean isVerified();

    void clearSession();

    Object deleteOtpRecords(@NotNull List<Integer> ids, @NotNull Continuation<? super ObjectMarker> continuation);

    Object fetchCountdown(@NotNull Continuation<? super ApiState<ZakatSetting>> continuation);

    Object fetchOtpList(@NotNull Continuation<? super ApiState<FlagHolder>> continuation);

    ApiState.SuccessState.DataState getNetworkStatus();

    /**
     * linkAccount and registerDevice both take four plain strings. Swapping arguments still
     * compiles, so keep the call order matched to the implementation.
     */
    Object linkAccount(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull String fourth,
            @NotNull Continuation<? super ApiState<Reminder>> continuation);

    Object registerDevice(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull String fourth,
            @NotNull Continuation<? super ApiState<Reminder>> continuation);

    Object requestOtpResend(@NotNull List<Integer> ids, @NotNull Continuation<? super ApiState<Boolean>> continuation);

    Object setOtpEnabled(boolean enabled, @NotNull Continuation<? super ApiState<Boolean>> continuation);

    Object submitOtpCode(@NotNull String code, int first, int second, @NotNull String type,
            @NotNull Continuation<? super ApiState<Boolean>> continuation);

    Object switchOtpChannel(@NotNull List<Integer> ids, @NotNull String channel, @NotNull String target,
            @NotNull Continuation<? super ApiState<Boolean>> continuation);

    Object updateNotificationFlag(boolean enabled, @NotNull Continuation<? super ApiState<Boolean>> continuation);

    /**
     * verifyOtp resumes with its result wrapped in ApiState. verifyOtpWithDetails resumes with a
     * bare SessionState.
     */
    Object verifyOtp(long first, long second, long third, @NotNull Continuation<? super ApiState<ZakatAmount>> continuation);

    Object verifyOtpWithDetails(long id, boolean enabled, long first, long second, long third, @NotNull String type,
            Integer firstCount, Integer secondCount, String note, @NotNull Continuation<? super SessionState> continuation);
}
