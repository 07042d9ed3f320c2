/*
 * Suspend-style remote calls for refunds. Each method takes a Continuation, returns Object and
 * delivers its answer wrapped in ApiState, either a bank list or an OTP response.
 */
package remote;

import kotlin.coroutines.Continuation;
import model.BankListResponse;
import model.OtpResponse;
import app.network.result.ApiState;

import org.jetbrains.annotations.NotNull;

public interface RefundRemoteApi {
    Object getBankList(int i, @NotNull Continuation<? super ApiState<BankListResponse>> continuation);

    Object requestOtp(long first, long second, long third, @NotNull Continuation<? super ApiState<OtpResponse>> continuation);

    Object verifyOtp(long first, long second, long third, long fourth, long fifth, @NotNull Continuation<? super ApiState<OtpResponse>> continuation);
}
