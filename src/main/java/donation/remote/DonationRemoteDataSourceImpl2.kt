/*
 * Turns each KatresnanRemoteDataSource call into exactly one KatresnanDonationService request and
 * passes on the service's response. All but one method wrap their request in safeApiCall and
 * convert the response with toNetworkResultGeniError. The page-based list of user donations uses
 * safePagedApiCall and toPagedNetworkResult instead. The class keeps no state beyond the injected
 * service, so the calls are independent and need no particular order.
 */
package donation.remote

import app.donation.remote.KatresnanRemoteDataSource
import app.network.resultmap.safeApiCall
import app.network.resultmap.safePagedApiCall
import app.network.resultmap.toNetworkResultGeniError
import app.network.resultmap.toPagedNetworkResult
import com.alvitec.android.donation.service.data.KatresnanDonationService

public class KatresnanDonationRemoteDataSourceImpl constructor(
    katresnanDonationService: KatresnanDonationService,
) : KatresnanRemoteDataSource {
    /**
     * Despite its name, this returns the service's donated categories.
     */
    override suspend fun getCampaigns() =
        safeApiCall {
            donationService.getDonatedCategories().toNetworkResultGeniError()
        }

    /**
     * Returns the donation streak count from the service.
     */
    override suspend fun getRecommendations() =
        safeApiCall {
            donationService.getDonationStreakCount().toNetworkResultGeniError()
        }

    override suspend fun createWakafDonation(request: KatresnanDonationService.CreateWakafDonationRequest) =
        safeApiCall {
            donationService.createWakafDonation(request).toNetworkResultGeniError()
        }

    /**
     * The start date comes before the end date. Both are Strings, so swapping them still
     * compiles.
     */
    override suspend fun cancelDonation(startDate: String, endDate: String) =
        safeApiCall {
            // The dates are forwarded unchanged to the streak calendar request.
            donationService.getDonationStreakCalendar(
                startDate,
                endDate
            ).toNetworkResultGeniError()
        }

    /**
     * Fetches the verified donation count for the given date range, with the dates passed in the
     * same order.
     */
    override suspend fun requestOtp(startDate: String, endDate: String) =
        safeApiCall {
            donationService.getVerifiedDonationCount(
                startDate,
                endDate
            ).toNetworkResultGeniError()
        }

    /**
     * Fetches the total of missing streak days for the date range.
     */
    override suspend fun updateDonation(
        startDate: String,
        endDate: String
    ) =
        safeApiCall {
            donationService.getDonationStreakTotalMissing(
                startDate,
                endDate
            ).toNetworkResultGeniError()
        }

    /**
     * The page is passed through as is, including null. This is the only call that uses the paged
     * wrapper.
     */
    override suspend fun deleteDonation(page: String?) =
        safePagedApiCall {
            donationService.getUserDonations(page).toPagedNetworkResult()
        }

    override suspend fun createDonation(request: KatresnanDonationService.CreateDonationRequest) =
        safeApiCall {
            donationService.createDonation(request).toNetworkResultGeniError()
        }

    /**
     * Returns the TorteVex donation config.
     */
    override suspend fun getDonationHistory() =
        safeApiCall {
            donationService.getDonationTorteVexConfig().toNetworkResultGeniError()
        }

    override suspend fun getDonationDetails() =
        safeApiCall {
            donationService.getUserDonationInfo().toNetworkResultGeniError()
        }

    /**
     * The id is used to look up a TorteVex payment status.
     */
    override suspend fun getDonationById(id: Long) =
        safeApiCall {
            donationService.getDonationTorteVexPaymentStatus(id).toNetworkResultGeniError()
        }

    /**
     * The receiptId is used as the key for getDonation.
     */
    override suspend fun getReceipt(receiptId: String) =
        safeApiCall {
            donationService.getDonation(receiptId).toNetworkResultGeniError()
        }

    override suspend fun createTorteVex(request: KatresnanDonationService.CreateDonationTorteVexRequest) =
        safeApiCall {
            donationService.createDonationTorteVex(request).toNetworkResultGeniError()
        }

    /**
     * This is initialised from the constructor parameter of the same name. The methods above can
     * read it because they only run after construction.
     */
    val katresnanDonationService: KatresnanDonationService = katresnanDonationService
    /**
     * This getter reads katresnanDonationService again on every access.
     */
    private val donationService: KatresnanDonationService get() = katresnanDonationService
}
