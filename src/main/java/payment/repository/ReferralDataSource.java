/*
 * Contract for a referral and payment data source. It mixes plain getters and setters for held
 * state (pending reward flag, balance, enabled flag, status, expiry, referral code, timestamps,
 * token) with suspending calls whose outcome is wrapped in ApiState or Result. Where each value
 * lives is left to implementations, and nothing here pairs a setter with a getter or fixes an
 * order of calls.
 */
package payment.repository;

import app.model.PaymentGuide;
import app.model.PreListedSummary;
import app.model.RegularPaymentMethod;
import app.model.Result;

import app.network.result.ApiState;

import gopay.otp.DeliveryChannel;
import gopay.otp.GoPayAccount;
import gopay.otp.GoPaySendOtp;
import gopay.otp.LinkGoPayResult;
import gopay.otp.UnlinkGoPayResult;
import gopay.otp.ValidateOtpResult;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Methods whose last parameter is a Continuation return plain Object, so callers must cast to the
 * ApiState or Result type named in that parameter.
 */
public interface ReferralDataSource {
    boolean hasPendingReward();

    long getBalance();

    boolean isReferralEnabled();

    @NotNull
    String getStatus();

    long getExpiresAt();

    /**
     * The detail lookup takes a String id while fetchRewardHistory takes a long, so the two keys
     * are not interchangeable.
     */
    Object fetchReferralDetail(@NotNull String id, @NotNull kotlin.coroutines.Continuation<? super ApiState<PaymentGuide>> continuation);

    Object fetchRewardHistory(long id, @NotNull kotlin.coroutines.Continuation<? super ApiState<PreListedSummary>> continuation);

    @NotNull
    String getReferralCode();

    /**
     * Nothing here links this value to setLastSyncTime, which carries a different name.
     */
    long getLastUpdatedAt();

    void setLastSyncTime(long time);

    Object submitReferral(@NotNull String code, @NotNull DeliveryChannel deliveryChannel,
            @NotNull kotlin.coroutines.Continuation<? super Result<ValidateOtpResult>> continuation);

    void clearCache();

    Object fetchReferralSection(@NotNull kotlin.coroutines.Continuation<? super Result<? extends GoPayAccount>> continuation);

    Object redeemCode(@NotNull String code, @NotNull String token,
            @NotNull kotlin.coroutines.Continuation<? super Result<? extends LinkGoPayResult>> continuation);

    Object fetchContacts(@NotNull String query,
            @NotNull kotlin.coroutines.Continuation<? super ApiState<? extends List<RegularPaymentMethod>>> continuation);

    Object fetchSummary(@NotNull kotlin.coroutines.Continuation<? super Result<UnlinkGoPayResult>> continuation);

    void saveToken(@NotNull String token);

    void reset();

    /**
     * redeemReward and claimReward have identical parameter and result types, so only the name
     * tells them apart at a call site.
     */
    Object redeemReward(@NotNull DeliveryChannel deliveryChannel, @NotNull kotlin.coroutines.Continuation<? super Result<GoPaySendOtp>> continuation);

    Object claimReward(@NotNull DeliveryChannel deliveryChannel, @NotNull kotlin.coroutines.Continuation<? super Result<GoPaySendOtp>> continuation);

    void setReferralCode(@NotNull String code);
}
