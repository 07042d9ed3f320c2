package app.donation.remote

import app.donation4.VerifyManualDonationParam
import com.alvitec.android.donation.service.data.entity.PickAmountEntity
import com.alvitec.android.donation.service.data.entity.VerifyManualDonationEntity
import com.alvitec.common.entities.NetworkResult

/**
 * Pick amounts of a campaign and the manual donation proof (the calls that
 * donation.remote.CampaignApi declares for Java).
 */
interface DonationRemoteDataSource {
    suspend fun fetchCampaign(label: String): NetworkResult<PickAmountEntity>
    suspend fun submitCampaign(param: VerifyManualDonationParam): NetworkResult<VerifyManualDonationEntity>
}
