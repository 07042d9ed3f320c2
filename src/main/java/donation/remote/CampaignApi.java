package donation.remote;

import app.donation4.VerifyManualDonationParam;
import com.alvitec.android.donation.service.data.entity.PickAmountEntity;
import com.alvitec.android.donation.service.data.entity.VerifyManualDonationEntity;
import com.alvitec.common.entities.NetworkResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

/**
 * Kotlin suspend calls: each returns an untyped Object and takes the continuation of its result.
 */
public interface CampaignApi {
  Object fetchCampaign(@NotNull String s, @NotNull Continuation<? super NetworkResult<PickAmountEntity>> p1);
  Object submitCampaign(@NotNull VerifyManualDonationParam p0, @NotNull Continuation<? super NetworkResult<VerifyManualDonationEntity>> p1);
}
