/*
 * Looks up the TorteVex payment status for the numeric id fixed at construction and maps the reply
 * to a network result.
 */
package donation.remote

import app.network.resultmap.toNetworkResultGeniError

class GetDonationTorteVexPaymentStatusDetailBlock(
    private val repository: KatresnanDonationRemoteDataSourceImpl,
    private val id: Long
) {
    suspend operator fun invoke() =
        repository.katresnanDonationService.getDonationTorteVexPaymentStatus(id)
            .toNetworkResultGeniError()
}
