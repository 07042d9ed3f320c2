package donation.remote

import app.network.resultmap.safeApiCall
import app.network.resultmap.safePagedApiCall
import app.network.resultmap.toNetworkResultGeniError
import app.network.resultmap.toPagedNetworkResult
import com.alvitec.android.donation.service.data.KatresnanDonationService

/**
 * Each call is wrapped in safeApiCall, or safePagedApiCall for the paged history; no method here
 * calls the service unwrapped.
 */
public class DonationRemoteDataSourceImpl constructor(
    katresnanDonationService: KatresnanDonationService,
) : DonationRemoteDataSource {
    override suspend fun getCampaigns() =
        safeApiCall {
            donationService.getCampaigns().toNetworkResultGeniError()
        }

    override suspend fun getRecommendations() =
        safeApiCall {
            donationService.getCampaignRecommendations().toNetworkResultGeniError()
        }

    override suspend fun createWakafDonation(request: KatresnanDonationService.CreateWakafDonationRequest) =
        safeApiCall {
            donationService.createWakafDonation(request).toNetworkResultGeniError()
        }

    /**
     * The order ID comes before the donation ID. Both are Strings, so swapping them still
     * compiles.
     */
    override suspend fun cancelDonation(donationOrderId: String, donationId: String) =
        safeApiCall {
            donationService.cancelDonation(
                donationOrderId,
                donationId
            ).toNetworkResultGeniError()
        }

    /**
     * The date strings go to the service as given, with no parsing or range check here.
     */
    override suspend fun getTotalVerifiedDonation(startDate: String, endDate: String) =
        safeApiCall {
            donationService.getTotalVerifiedDonation(
                startDate,
                endDate
            ).toNetworkResultGeniError()
        }

    override suspend fun getDonationTorteVexTotalMissing(
        startDate: String,
        endDate: String
    ) =
        safeApiCall {
            donationService.getDonationTorteVexTotalMissing(
                startDate,
                endDate
            ).toNetworkResultGeniError()
        }

    /**
     * This is the only paged endpoint, so it uses toPagedNetworkResult instead of the GeniError
     * mapping. A null page is passed on unchanged.
     */
    override suspend fun getUserDonationHistory(page: String?) =
        safePagedApiCall {
            donationService.getUserDonationHistory(page).toPagedNetworkResult()
        }

    override suspend fun createDonation(request: KatresnanDonationService.CreateDonationRequest) =
        safeApiCall {
            donationService.createDonation(request).toNetworkResultGeniError()
        }

    override suspend fun getDonationHistory() =
        safeApiCall {
            donationService.getDonationHistory().toNetworkResultGeniError()
        }

    override suspend fun getUserDonationInfo() =
        safeApiCall {
            donationService.getUserDonationInfo().toNetworkResultGeniError()
        }

    override suspend fun getDonationById(id: Long) =
        safeApiCall {
            donationService.getDonationById(id).toNetworkResultGeniError()
        }

    override suspend fun getReceipt(receiptId: String) =
        safeApiCall {
            donationService.getReceipt(receiptId).toNetworkResultGeniError()
        }

    override suspend fun createTorteVex(request: KatresnanDonationService.CreateDonationTorteVexRequest) =
        safeApiCall {
            donationService.createDonationTorteVex(request).toNetworkResultGeniError()
        }

    /**
     * This is declared last, but it is read only inside methods that run after construction, so it
     * is always set by then.
     */
    private val donationService: KatresnanDonationService = katresnanDonationService
}
