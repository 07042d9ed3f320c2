/*
 * Implements the donation remote data source over two APIs: manual-donation verification goes to
 * DonationService, and campaign donation amounts come from DonationAmountApi. Both calls run
 * inside safeApiCall and map responses with toNetworkResultGeniError, so callers get a network
 * result either way.
 */
package donation.remote

import app.donation.remote.DonationRemoteDataSource
import app.donation4.VerifyManualDonationParam
import app.network.resultmap.safeApiCall
import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.donation.service.data.DonationService
import donation.api.DonationAmountApi

class DonationRemoteDataSourceImpl(
    private val service: DonationService,
    private val geniService: DonationAmountApi
) : DonationRemoteDataSource {
    override suspend fun submitCampaign(param: VerifyManualDonationParam) = safeApiCall {

        // Copies each param field one to one into the body type the service expects.
        val request = DonationService.VerifyManualDonationRequestBody(
            donationId = param.donationId,
            confirmationCode = param.confirmationCode,
            bankName = param.bankName,
            bankAccHolder = param.bankAccHolder,
            amount = param.amount,
            transferAt = param.transferAt,
            notes = param.notes,
            image = param.image
        )

        service.verifyManualDonation(request).toNetworkResultGeniError()
    }

    /**
     * The label goes to the amounts API unchanged.
     */
    override suspend fun fetchCampaign(label: String) = safeApiCall {
        geniService.getCampaignDonationAmounts(label).toNetworkResultGeniError()
    }
}
