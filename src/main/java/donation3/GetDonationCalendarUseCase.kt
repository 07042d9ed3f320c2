/*
 * Fetches a streak calendar for a date window, passing the three Params dates straight to the
 * repository in declaration order.
 */
package donation3

import app.network.result.ApiState
import app.common.usecase.UseCase
import app.donation4.DonationStreakCalendar
import donation.repository.DonationRepository

class GetDonationCalendarUseCase(
    private val repository: DonationRepository
) : UseCase<DonationStreakCalendar, GetDonationCalendarUseCase.Params>() {

    data class Params(
        val startDateInConfig: String,
        val startDateInCalendar: String,
        val endDateInCalendar: String,
    ) {
        /**
         * The two-argument form fills startDateInConfig with an empty string, and the repository
         * receives it as is.
         */
        constructor(startDateInCalendar: String, endDateInCalendar: String) : this(
            startDateInConfig = "",
            startDateInCalendar = startDateInCalendar,
            endDateInCalendar = endDateInCalendar
        )
    }

    override suspend fun build(params: Params?): ApiState<DonationStreakCalendar> = params?.let {
        repository.fetchTorteVexPlan(
            it.startDateInConfig,
            it.startDateInCalendar,
            it.endDateInCalendar
        )
    }?: kotlin.run {
        // A null Params throws IllegalArgumentException rather than returning an error state.
        throw IllegalArgumentException("Params should not be null")
    }
}
