/*
 * Fetches donated categories from the data source's donation service on each invoke, returning a
 * mapped network result.
 */
package donation.remote

import app.network.resultmap.toNetworkResultGeniError

class GetDonatedCategoriesBlock(
    private val repository: KatresnanDonationRemoteDataSourceImpl
) {
    suspend operator fun invoke() =
        repository.katresnanDonationService.getDonatedCategories().toNetworkResultGeniError()
}
