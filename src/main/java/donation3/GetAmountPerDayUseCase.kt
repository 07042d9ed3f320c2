/*
 * Submits a streak reward claim with a per-day amount and a list of dates, returning the
 * repository's ApiState of a Long unchanged.
 */
package donation3

import app.network.result.ApiState
import app.common.usecase.UseCaseWithContext
import donation.repository.DonationRepository

class GetAmountPerDayUseCase(
    private val repository: DonationRepository
) : UseCaseWithContext<Long, GetAmountPerDayUseCase.Params>() {

    data class Params(
        val amountPerDay: Long,
        val dates: List<String>
    )

    override suspend fun build(params: Params?): ApiState<Long> = params?.let {
        repository.claimStreakRewards(params.amountPerDay, params.dates)
    } ?: kotlin.run {
        // Null params throw instead of producing an ApiState.
        throw IllegalArgumentException("Params should not be null")
    }
}
