/*
 * Holds a fixed wakaf donation request; each invoke posts it through the data source's donation
 * service and converts the reply to a network result.
 */
package donation.remote

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.donation.service.data.KatresnanDonationService

class CreateWakafDonationBlock(
    private val repository: KatresnanDonationRemoteDataSourceImpl,
    private val request: KatresnanDonationService.CreateWakafDonationRequest
) {
    suspend operator fun invoke() =
        repository.katresnanDonationService.createWakafDonation(request).toNetworkResultGeniError()
}
