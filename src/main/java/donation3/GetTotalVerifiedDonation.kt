/*
 * Fetches the verified donation total for a date range. It calls fetchStreakDetail with the start
 * and end strings on the injected dispatcher and returns the repository's ApiState.
 */
package donation3

import app.network.result.ApiState
import app.common.usecase.UseCase
import app.donation4.TotalVerifiedDonation
import donation.repository.DonationRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetTotalVerifiedDonation(
    private val repository: DonationRepository,
    private val ioDispatcher: CoroutineDispatcher
) : UseCase<TotalVerifiedDonation, GetTotalVerifiedDonation.Params?>() {
    override suspend fun build(params: Params?): ApiState<TotalVerifiedDonation> {
        // A null params throws IllegalArgumentException before the dispatcher switch.
        requireNotNull(params) { "Params should not be null" }
        return withContext(ioDispatcher) {
            repository.fetchStreakDetail(
                params.startDate,
                params.endDate
            )
        }
    }

    /**
     * Both dates go to the repository exactly as given, with no parsing and no check of their
     * order.
     */
    data class Params(
        val startDate: String,
        val endDate: String,
    )
}
