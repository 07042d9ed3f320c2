/*
 * Fetches the donation streak count with no parameters; each invoke makes a fresh call and maps
 * the reply.
 */
package donation.remote

import app.network.resultmap.toNetworkResultGeniError

class GetDonationStreakCountBlock(
    private val repository: KatresnanDonationRemoteDataSourceImpl
) {
    suspend operator fun invoke() =
        repository.katresnanDonationService.getDonationStreakCount().toNetworkResultGeniError()
}
