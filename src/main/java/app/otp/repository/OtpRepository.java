/*
 * Declares the one-time-password and refund operations as Kotlin suspend functions. Each takes a
 * Continuation and returns Object, which is either its result or the coroutine suspension marker.
 * Several calls wrap results in ApiState, while getCurrentUser, getDetail, getOtpStatus and
 * requestOtp give their own types directly. resendOtp and verifyOtp both take a reference string,
 * and getOtpStatus, requestOtp and resendOtp take an OtpType.
 */
package app.otp.repository;

import app.network.result.ApiState;
import app.refund.BankListResult;
import app.refund.CancelRefundResult;
import app.refund.RefundDetail;
import app.refund.RefundOtpResult;
import app.refund.RefundStatusData;
import app.refund.SendRefundParam;
import app.refund.VerifiedBankAccount;
import app.refund.VerifyRefundOtpResult;
import app.result.Outcome;

import com.alvitec.commonmodel.OtpType;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface OtpRepository {
    Object fetchBanks(@NotNull Continuation<? super ApiState<RefundDetail>> continuation);

    Object fetchCampaigns(@NotNull Continuation<? super ApiState<RefundStatusData>> continuation);

    Object fetchPage(int page, @NotNull Continuation<? super ApiState<RefundDetail>> continuation);

    Object getCurrentUser(@NotNull Continuation<? super BankListResult> continuation);

    Object getDetail(int id, @NotNull Continuation<? super CancelRefundResult> continuation);

    Object getOtpStatus(@NotNull OtpType otpType, @NotNull Continuation<? super RefundOtpResult> continuation);

    Object requestOtp(@NotNull OtpType otpType, @NotNull Continuation<? super Outcome> continuation);

    Object resendOtp(@NotNull String reference, @NotNull OtpType otpType, @NotNull Continuation<? super ApiState<VerifyRefundOtpResult>> continuation);

    /**
     * submitForm gives the same ApiState<RefundDetail> type as fetchBanks and fetchPage.
     */
    Object submitForm(@NotNull SendRefundParam sendRefundParam, @NotNull Continuation<? super ApiState<RefundDetail>> continuation);

    Object verifyOtp(@NotNull String otp, @NotNull String reference, @NotNull Continuation<? super ApiState<VerifiedBankAccount>> continuation);
}
