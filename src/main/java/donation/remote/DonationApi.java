/*
 * Declares the donation backend calls. Each one delivers its outcome wrapped in a NetworkResult,
 * except deleteDonation, which uses a PagedNetworkResult, around an entity from the donation
 * service's entity package. Calls that create something take request objects nested in
 * KatresnanDonationService; the others take strings, a long id or nothing. Because the declared
 * return is untyped, a Java caller must tell the coroutine suspension marker apart from a finished
 * result before using the value.
 */
package donation.remote;

import com.alvitec.android.donation.service.data.KatresnanDonationService;
import com.alvitec.android.donation.service.data.entity.CreateDonationTorteVexEntity;
import com.alvitec.android.donation.service.data.entity.DonatedCategoriesEntity;
import com.alvitec.android.donation.service.data.entity.DonationHistoryEntity;
import com.alvitec.android.donation.service.data.entity.DonationKatresnanEntity;
import com.alvitec.android.donation.service.data.entity.DonationStreakCalendarEntity;
import com.alvitec.android.donation.service.data.entity.DonationStreakCountEntity;
import com.alvitec.android.donation.service.data.entity.DonationTorteVexConfigEntity;
import com.alvitec.android.donation.service.data.entity.DonationTorteVexPaymentStatusDetailEntity;
import com.alvitec.android.donation.service.data.entity.DonationTorteVexTotalMissingEntity;
import com.alvitec.android.donation.service.data.entity.TotalVerifiedDonationEntity;
import com.alvitec.android.donation.service.data.entity.UserDonationEntity;
import com.alvitec.common.entities.NetworkResult;
import com.alvitec.common.entities.PagedNetworkResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

/**
 * Every method is a Kotlin suspend call: it returns an untyped Object and takes the continuation
 * of its result as its last argument.
 */
public interface DonationApi {
  Object cancelDonation(@NotNull String s, @NotNull String s2, @NotNull Continuation<? super NetworkResult<DonationStreakCalendarEntity>> p2);
  /**
   * createDonation, createWakafDonation and getReceipt all complete with the same
   * DonationKatresnanEntity wrapper, so they can share one result handler.
   */
  Object createDonation(@NotNull KatresnanDonationService.CreateDonationRequest p0,
      @NotNull Continuation<? super NetworkResult<DonationKatresnanEntity>> p1);
  Object createTorteVex(
      @NotNull KatresnanDonationService.CreateDonationTorteVexRequest p0,
      @NotNull Continuation<? super NetworkResult<CreateDonationTorteVexEntity>> p1);
  Object createWakafDonation(@NotNull KatresnanDonationService.CreateWakafDonationRequest p0,
      @NotNull Continuation<? super NetworkResult<DonationKatresnanEntity>> p1);
  Object deleteDonation(String s, @NotNull Continuation<? super PagedNetworkResult<DonationHistoryEntity>> p1);
  /**
   * getCampaigns, getDonationDetails, getDonationHistory and getRecommendations take nothing but
   * the continuation, so the request carries no caller-supplied input.
   */
  Object getCampaigns(@NotNull Continuation<? super NetworkResult<DonatedCategoriesEntity>> p0);
  /**
   * The id is a primitive long, so a Java caller can never pass null for it.
   */
  Object getDonationById(long p0, @NotNull Continuation<? super NetworkResult<DonationTorteVexPaymentStatusDetailEntity>> p2);
  Object getDonationDetails(@NotNull Continuation<? super NetworkResult<UserDonationEntity>> p0);
  Object getDonationHistory(@NotNull Continuation<? super NetworkResult<DonationTorteVexConfigEntity>> p0);
  Object getReceipt(@NotNull String s, @NotNull Continuation<? super NetworkResult<DonationKatresnanEntity>> p1);
  Object getRecommendations(@NotNull Continuation<? super NetworkResult<DonationStreakCountEntity>> p0);
  Object requestOtp(@NotNull String s, @NotNull String s2, @NotNull Continuation<? super NetworkResult<TotalVerifiedDonationEntity>> p2);
  Object updateDonation(@NotNull String s, @NotNull String s2,
      @NotNull Continuation<? super NetworkResult<DonationTorteVexTotalMissingEntity>> p2);
}
