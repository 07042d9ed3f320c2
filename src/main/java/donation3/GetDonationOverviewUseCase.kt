/*
 * Returns the repository's streak summary as an ApiState of DonationTorteVexConfig; the Unit
 * params are never read, so null works too.
 */
package donation3

import app.network.result.ApiState
import app.common.usecase.UseCaseWithContext
import app.donation4.DonationTorteVexConfig
import donation.repository.DonationRepository

class GetDonationOverviewUseCase(
    private val repository: DonationRepository
) : UseCaseWithContext<DonationTorteVexConfig, Unit>() {

    override suspend fun build(params: Unit?): ApiState<DonationTorteVexConfig> = repository.fetchStreakSummary()
}
