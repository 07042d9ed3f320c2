/*
 * Fetches a donation's detail by the id fixed at construction; each invoke repeats the request and
 * maps the reply.
 */
package donation.remote

import app.network.resultmap.toNetworkResultGeniError

class GetDonationDetailBlock(
    private val repository: KatresnanDonationRemoteDataSourceImpl,
    private val donationId: String
) {
    suspend operator fun invoke() =
        repository.katresnanDonationService.getDonation(donationId).toNetworkResultGeniError()
}
