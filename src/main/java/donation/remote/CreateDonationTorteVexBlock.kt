/*
 * Holds a fixed TorteVex donation request; each invoke sends it through the data source's donation
 * service and maps the reply to a network result.
 */
package donation.remote

import app.network.resultmap.toNetworkResultGeniError
import com.alvitec.android.donation.service.data.KatresnanDonationService

class CreateDonationTorteVexBlock(
    private val repository: KatresnanDonationRemoteDataSourceImpl,
    private val request: KatresnanDonationService.CreateDonationTorteVexRequest
) {
    suspend operator fun invoke() =
        repository.katresnanDonationService.createDonationTorteVex(request)
            .toNetworkResultGeniError()
}
