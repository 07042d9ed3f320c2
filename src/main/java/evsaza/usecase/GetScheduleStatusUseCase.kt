/*
 * Maps the Boolean from repository.isEligible onto DonationStreakResult, true to ACTIVE and false
 * to INACTIVE. execute delegates to fetchActiveStatus, so both entry points give the same answer.
 */
package evsaza.usecase

import app.common.usecase.SuspendInvoker
import app.donation2.DonationStreakResult
import evsaza.repository.ScheduleRepository

class GetScheduleStatusUseCase(
    private val repository: ScheduleRepository
    ) : SuspendInvoker<Unit, DonationStreakResult>() {
    override suspend fun execute(params: Unit?): DonationStreakResult =
        fetchActiveStatus()

    suspend fun fetchActiveStatus(): DonationStreakResult {
        return when (repository.isEligible()) {
            true -> DonationStreakResult.ACTIVE
            false -> DonationStreakResult.INACTIVE
        }
    }
}
