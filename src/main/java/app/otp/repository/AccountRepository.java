/*
 * Declares the account and wallet operations, most of them Kotlin suspend functions. Each of those
 * takes a Continuation and returns Object, which is either the finished result or the coroutine
 * suspension marker. Most results arrive wrapped in ApiState, but getSummary, checkout and
 * updateProfile give their own result types. clear, refresh, isEnabled and isLoggedIn are plain
 * calls that return at once.
 */
package app.otp.repository;

import app.elmelin.ElmeLinCreateParam;
import app.network.result.ApiState;
import app.refund.ActivationResult;
import app.refund.CalculationResult;
import app.refund.CancelTopUpWalletResult;
import app.refund.RefundOtpState;
import app.refund.TopUpWalletResult;
import app.refund.WalletBalance;
import app.refund.WalletHistory;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import wallet.topup.request.ElmeLinCalculateAmountParam;

import kotlin.coroutines.Continuation;

public interface AccountRepository {
    void clear();

    Object fetchHistory(long id, int page, @NotNull String from, @NotNull String to, @NotNull Continuation<? super ApiState<TopUpWalletResult>> continuation);

    Object getAccount(@NotNull Continuation<? super ApiState<TopUpWalletResult>> continuation);

    Object getCategories(String filter, @NotNull Continuation<? super ApiState<? extends List<WalletHistory>>> continuation);

    Object getSettings(@NotNull Continuation<? super ApiState<WalletBalance>> continuation);

    Object getSummary(@NotNull Continuation<? super RefundOtpState> continuation);

    Object getWallet(@NotNull Continuation<? super ApiState<CancelTopUpWalletResult>> continuation);

    boolean isEnabled();

    boolean isLoggedIn();

    Object checkout(@NotNull ElmeLinCalculateAmountParam elmeLinCalculateAmountParam, @NotNull Continuation<? super CalculationResult> continuation);

    void refresh();

    Object updateProfile(@NotNull ElmeLinCreateParam elmeLinCreateParam, @NotNull Continuation<? super ActivationResult> continuation);
}
