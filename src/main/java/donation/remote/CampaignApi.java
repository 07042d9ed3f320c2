package donation.remote;

import app.donation4.VerifyManualDonationParam;

import org.jetbrains.annotations.NotNull;

/**
 * Each call takes its own continuation type and returns an untyped Object that callers must cast.
 */
public interface CampaignApi {
  Object fetchCampaign(@NotNull String s, @NotNull FetchCampaignContinuation p1);

  Object submitCampaign(@NotNull VerifyManualDonationParam p0, @NotNull SubmitCampaignContinuation p1);
}
