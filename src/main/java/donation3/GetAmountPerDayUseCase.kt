package donation3

import app.common.usecase.UseCaseWithContext
import donation.repository.DonationRepository

class GetAmountPer1DayUseCase(
    private val repository: DonationRepository
) : UseCaseWithContext<Long, GetAmountPer1DayUseCase.Params>() {

    data class Params(
        val amountPerDay: Long,
        val dates: List<String>
    )

    /**
     * Both values go to the repository unchanged; an empty dates list is not rejected here.
     */
    override suspend fun execute(params: Params?): Long = params?.let {
        repository.claimStreakRewards(params.amountPerDay, params.dates)
    } ?: kotlin.run {
        throw IllegalArgumentException("Params should not be null")
    }
}
