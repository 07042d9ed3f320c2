/*
 * Declares wallet operations that each return Object. getPlans takes a Kotlin Continuation, so it
 * follows the suspend convention of returning either the result or COROUTINE_SUSPENDED, while
 * three other operations take a callback as their last parameter.
 */
package topup;

import result.ApiResult;

import kotlin.coroutines.Continuation;

import app.elmelin.ElmeLinCreateParam;
import app.elmelin.ElmeLinStopReasonItem;
import app.elmelin.WalletErrorResult;

import wallet.topup.request.ElmeLinCalculateAmountParam;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface WalletRepository {

    Object fetchWallet(@NotNull final FetchWalletParam walletParam);

    Object updateWallet(@NotNull final ElmeLinCreateParam param,
            @NotNull final UpdateWalletCallback cb);

    /**
     * Completes with an ApiResult that holds either a list of ElmeLinStopReasonItem or a
     * WalletErrorResult.
     */
    Object getPlans(
            @NotNull Continuation<? super ApiResult<? extends List<ElmeLinStopReasonItem>, WalletErrorResult>> cont);

    Object submitRequest(@NotNull final ElmeLinCalculateAmountParam param,
            @NotNull final SubmitRequestCallback cb);

    Object verifyCode(@NotNull final String code, @NotNull final String request_id,
            @NotNull final VerifyCodeCallback cb);
}
