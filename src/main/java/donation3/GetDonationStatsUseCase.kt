/*
 * Returns the repository's streak history as DonatedCategories; params are ignored, so passing
 * null or Unit makes no difference.
 */
package donation3

import app.network.result.ApiState
import app.common.usecase.UseCaseWithContext
import app.donation4.DonatedCategories
import donation.repository.DonationRepository

class GetDonationStatsUseCase(
    private val repository: DonationRepository
) : UseCaseWithContext<DonatedCategories, Unit>() {

    override suspend fun build(params: Unit?): ApiState<DonatedCategories> = repository.fetchStreakHistory()
}
