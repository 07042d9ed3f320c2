/*
 * Fetches the TorteVex donation config from the data source's service on each invoke, mapped to a
 * network result.
 */
package donation.remote

import app.network.resultmap.toNetworkResultGeniError

class GetDonationTorteVexConfigBlock(
    private val repository: KatresnanDonationRemoteDataSourceImpl
) {
    suspend operator fun invoke() =
        repository.katresnanDonationService.getDonationTorteVexConfig()
            .toNetworkResultGeniError()
}
