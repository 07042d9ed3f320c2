/*
 * Contract for the donation data layer. Its suspending fetch, submit, pay and claim operations
 * hand back results through their Continuation, mostly wrapped in ApiState. A few plain methods
 * read or reset streak state at once. Each suspending method returns Object because, as for any
 * Kotlin suspend function seen from Java, the call yields either the result or the coroutine
 * suspension marker.
 */
package donation.repository;

import kotlin.coroutines.Continuation;

import app.donation.status.Donation;

import app.donation4.DonatedCategories;
import app.donation4.DonationHistoryResult;
import app.donation4.DonationRequest;
import app.donation4.DonationStreakCalendar;
import app.donation4.DonationTorteVex;
import app.donation4.DonationTorteVexConfig;
import app.donation4.PickAmount;
import app.donation4.TotalVerifiedDonation;
import app.donation4.UserDonationSummary;
import app.donation4.VerifyManualDonationParam;
import app.donation4.VerifyManualDonationResult;

import app.network.result.ApiState;

import donation.StreakState;

import com.alvitec.android.donation.service.domain.model.DonationStreakCount;
import com.alvitec.android.donation.service.domain.model.DonationTorteVexPaymentStatusDetail;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Methods that take a final Continuation argument get it as their last parameter. The rest return directly.
 */
public interface DonationRepository {
    /**
     * Plain void call with no Continuation; it returns without suspending.
     */
    void clearStreakCache();

    /**
     * Takes a long before the continuation, and its ApiState carries a payment status detail.
     */
    Object fetchRecoveryPaymentStatus(long j, @NotNull Continuation<? super ApiState<DonationTorteVexPaymentStatusDetail>> continuation);

    Object fetchStreakByUser(@NotNull String str, @NotNull Continuation<? super ApiState<PickAmount>> continuation);

    Object fetchStreakCount(@NotNull Continuation<? super ApiState<DonationStreakCount>> continuation);

    Object fetchStreakDetail(@NotNull String str, @NotNull String str2, @NotNull Continuation<? super ApiState<TotalVerifiedDonation>> continuation);

    Object fetchStreakEligibility(String str, @NotNull Continuation<? super DonationHistoryResult> continuation);

    Object fetchStreakHistory(@NotNull Continuation<? super ApiState<DonatedCategories>> continuation);

    Object fetchStreakPayment(@NotNull String str, @NotNull String str2, @NotNull Continuation<? super ApiState<DonationTorteVex>> continuation);

    Object fetchTorteVexOptions(@NotNull String str, @NotNull Continuation<? super ApiState<Donation>> continuation);

    /**
     * Takes three non-null strings, the most of any method here.
     */
    Object fetchTorteVexPlan(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull Continuation<? super ApiState<DonationStreakCalendar>> continuation);

    Object fetchStreakStatus(@NotNull Continuation<? super ApiState<UserDonationSummary>> continuation);

    Object fetchStreakSummary(@NotNull Continuation<? super ApiState<DonationTorteVexConfig>> continuation);

    /**
     * HAS_TRANSACTED once the user has a verified donation, else NOT_TRANSACTED.
     */
    Object getStreakState(@NotNull Continuation<? super StreakState> continuation);

    /**
     * Synchronous check with no Continuation.
     */
    boolean hasActiveStreak();

    boolean isStreakRecoverable();

    /**
     * Shares the ApiState<Donation> result type of submitTorteVex and fetchTorteVexOptions but
     * also takes a long.
     */
    Object payTorteVex(long j, @NotNull DonationRequest donationRequest, @NotNull Continuation<? super ApiState<Donation>> continuation);

    void resetStreakState();

    Object submitTorteVex(@NotNull DonationRequest donationRequest, @NotNull Continuation<? super ApiState<Donation>> continuation);

    Object submitStreakRequest(@NotNull VerifyManualDonationParam verifyManualDonationParam, @NotNull Continuation<? super ApiState<VerifyManualDonationResult>> continuation);

    /**
     * Takes a long and a non-null list of strings, and its ApiState carries a Long.
     */
    Object claimStreakRewards(long j, @NotNull List<String> list, @NotNull Continuation<? super ApiState<Long>> continuation);

    /**
     * Synchronous like hasActiveStreak; returns an int at once.
     */
    int getStreakLength();
}
