/*
 * Wraps one create-donation call: the request is fixed at construction, so every invoke resends it
 * and maps the response to a network result.
 */
package donation.remote

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.donation.service.data.KatresnanDonationService

class CreateDonationBlock(
    private val repository: KatresnanDonationRemoteDataSourceImpl,
    private val request: KatresnanDonationService.CreateDonationRequest
) {
    suspend operator fun invoke() =
        repository.katresnanDonationService.createDonation(request).toNetworkResultGeniError()
}
