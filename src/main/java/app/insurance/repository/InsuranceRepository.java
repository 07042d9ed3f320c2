/*
 * Declares insurance and membership data operations as Kotlin suspend functions seen from Java.
 * Each method takes a Continuation as its last parameter and returns Object, which is either the
 * finished value or the coroutine suspension marker. Results come back as ApiState wrappers or
 * dedicated result types. They cover membership status, summary, config and purchase, payment
 * methods, pending and completed purchases, contributors, terms, privacy policies, and the
 * RiplayPersonal generate, config and download calls.
 */
package app.insurance.repository;

import com.alvitec.android.insurance.service.domain.model.ContributorCount;
import com.alvitec.android.insurance.service.domain.model.ContributorUser;
import com.alvitec.android.insurance.service.domain.model.CurrentMembership;
import com.alvitec.android.insurance.service.domain.model.InsurancePaymentMethod;
import com.alvitec.android.insurance.service.domain.model.PaymentSummaryMembership;
import com.alvitec.android.insurance.service.domain.model.PrivacyPolicy;
import com.alvitec.android.insurance.service.domain.model.PurchaseDetail;
import com.alvitec.android.insurance.service.domain.model.PurchasePending;
import com.alvitec.android.insurance.service.domain.model.TermAndConditionMembership;
import com.alvitec.android.insurance.service.domain.model.UserPrivacyPolicy;
import com.alvitec.android.insurance.service.domain.model.request.PurchaseMembershipRequest;

import java.util.List;

import kotlin.coroutines.Continuation;
import app.insurance2.ExchangeTokenResult;
import app.insurance2.InsuranceProvider;
import app.insurance2.MembershipStatusResult;
import app.network.result.ApiState;
import app.reward.MembershipResult;
import app.reward.Result;
import app.reward.RewardResult;

import org.jetbrains.annotations.NotNull;

public interface InsuranceRepository {
	Object getMembershipStatus(@NotNull Continuation<? super MembershipResult> continuation);

	Object purchaseMembership(@NotNull PurchaseMembershipRequest purchaseMembershipRequest, @NotNull Continuation<? super ApiState<PaymentSummaryMembership>> continuation);

	Object getPaymentMethods(@NotNull Continuation<? super ApiState<? extends List<InsurancePaymentMethod>>> continuation);

	Object getPurchasePending(@NotNull String id, @NotNull Continuation<? super ApiState<PurchasePending>> continuation);

	Object getPurchaseDetail(@NotNull String id, @NotNull String value, @NotNull Continuation<? super ApiState<PurchaseDetail>> continuation);

	Object getPersonalStatus(@NotNull Continuation<? super Result> continuation);

	Object getContributorCount(@NotNull String id, @NotNull Continuation<? super ApiState<ContributorCount>> continuation);

	/**
	 * page and pageSize select a slice of contributors for id, together with a long timestamp; the
	 * result is an ApiState holding a list of ContributorUser.
	 */
	Object getContributors(int page, int pageSize, @NotNull String id, long timestamp, @NotNull Continuation<? super ApiState<? extends List<ContributorUser>>> continuation);

	Object getCurrentMemberships(@NotNull Continuation<? super ApiState<? extends List<CurrentMembership>>> continuation);

	Object getMembershipSummary(@NotNull Continuation<? super RewardResult> continuation);

	Object getMembershipConfig(@NotNull Continuation<? super MembershipStatusResult> continuation);

	Object getTermsAndConditions(@NotNull Continuation<? super ApiState<? extends List<TermAndConditionMembership>>> continuation);

	/**
	 * This method and generateRiplayPersonal take a raw Continuation, so their result type is not
	 * fixed by the signature; GetDownloadRiplayPersonalContinuation and
	 * GenerateRiplayPersonalContinuation re-enter the same-named methods of
	 * InsuranceRepositoryImpl.
	 */
	Object getDownloadRiplayPersonal(@NotNull String fileName, @NotNull Continuation continuation);

	/**
	 * Takes an InsuranceProvider type and completes with an ExchangeTokenResult.
	 */
	Object getRiplayPersonalConfig(@NotNull InsuranceProvider type, @NotNull Continuation<? super ExchangeTokenResult> continuation);

	Object getUserPrivacyPolicy(@NotNull Continuation<? super ApiState<UserPrivacyPolicy>> continuation);

	Object generateRiplayPersonal(@NotNull Continuation continuation);

	Object getPrivacyPolicy(@NotNull Continuation<? super ApiState<PrivacyPolicy>> continuation);
}
