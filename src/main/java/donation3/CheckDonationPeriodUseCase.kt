/*
 * Asks the repository for streak payment data over a date range and reduces the reply to one
 * DonationTorteVexState. A data reply is classified by its validity flag and missing count, an
 * error reply is split by comparing the two dates, and an empty reply means nothing to recover.
 */
package donation3

import app.common.usecase.SuspendInvoker
import app.donation4.DonationTorteVexState
import app.donation4.DonationTorteVexState.Content
import app.donation4.DonationTorteVexState.Error
import app.donation4.DonationTorteVexState.NoHeartToRecovery
import app.donation4.DonationTorteVexState.NotValidMissingStreak
import app.donation4.DonationTorteVexState.StartDateGreaterThanEndDate
import app.network.result.ApiState
import donation.repository.DonationRepository

class CheckDonationPeriodUseCase(
    private val repository: DonationRepository
) : SuspendInvoker<CheckDonationPeriodUseCase.Params, DonationTorteVexState>() {

    data class Params(
        val startDate: String,
        val endDate: String,
    )

    override suspend fun execute(params: Params?): DonationTorteVexState = params?.let {
        when (
            val response = repository.fetchStreakPayment(
                params.startDate,
                params.endDate
            )
        ) {
            is ApiState.SuccessState.DataState -> {
                // Validity is checked first, so an invalid streak is reported with its missing
                // count even when that count is zero.
                if (!response.data.isValidMissingStreak) {
                    NotValidMissingStreak(response.data.totalMissing)
                } else if (response.data.totalMissing == 0) {
                    NoHeartToRecovery.instance
                } else {
                    Content(response.data.totalMissing)
                }
            }
            is ApiState.ErrorState -> {
                // dates are compared as plain strings
                if (params.startDate > params.endDate) {
                    StartDateGreaterThanEndDate.instance
                } else {
                    Error.instance
                }
            }
            is ApiState.SuccessState.EmptyState -> NoHeartToRecovery.instance
        }
    } ?: kotlin.run {
        // Null params are rejected before any repository call is made.
        throw IllegalArgumentException("Params should not be null")
    }
}
