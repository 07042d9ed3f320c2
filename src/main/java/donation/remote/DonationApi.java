package donation.remote;

import app.coroutines.CoroutineContinuation;

import com.alvitec.android.donation.service.data.KatresnanDonationService;

import org.jetbrains.annotations.NotNull;

/**
 * Every method returns an untyped Object and takes a continuation as its last argument. All but
 * requestOtp use a continuation type made for that one call.
 */
public interface DonationApi {
  Object cancelDonation(@NotNull String s, @NotNull String s2, @NotNull CancelDonationContinuation p2);

  Object createDonation(@NotNull KatresnanDonationService.CreateDonationRequest p0,
      @NotNull CreateDonationContinuation p1);

  Object createTorteVex(
      @NotNull KatresnanDonationService.CreateDonationTorteVexRequest p0,
      @NotNull CreateTorteVexContinuation p1);

  Object createWakafDonation(@NotNull KatresnanDonationService.CreateWakafDonationRequest p0,
      @NotNull CreateWakafDonationContinuation p1);

  Object deleteDonation(String s, @NotNull DeleteDonationContinuation p1);

  Object getCampaigns(@NotNull GetCampaignsContinuation p0);

  Object getDonationById(long p0, @NotNull GetDonationByIdContinuation p2);

  Object getDonationDetails(@NotNull GetDonationDetailsContinuation p0);

  Object getDonationHistory(@NotNull GetDonationHistoryContinuation p0);

  Object getReceipt(@NotNull String s, @NotNull GetReceiptContinuation p1);

  Object getRecommendations(@NotNull GetRecommendationsContinuation p0);

  /**
   * Takes the general CoroutineContinuation rather than a dedicated type like the other methods.
   */
  Object requestOtp(@NotNull String s, @NotNull String s2, @NotNull CoroutineContinuation p2);

  Object updateDonation(@NotNull String s, @NotNull String s2,
      @NotNull UpdateDonationContinuation p2);
}
