package donation3

import app.common.usecase.SuspendInvoker
import app.donation.core.AppConfig
import app.donation4.DonationStreakCalendar
import app.network.result.ApiState
import calendar.CoroutineScopeFactory
import calendar.DateRangeCalculator
import calendar.DateRangeType
import com.alvitec.android.donation.service.domain.model.DonationStreakCount
import donation.repository.DonationRepository

/**
 * Builds the streak section only when both the streak count and the recovery plan load; otherwise
 * it yields Empty.
 */
class GetDonationStreakSection(private val repository: DonationRepository, private val localeProvider: AppConfig) :
    SuspendInvoker<Unit, GetDonationStreakSection.DonationStreakState>() {
    companion object

    /**
     * Empty has no payload, and ShowSection always carries both results together.
     */
    sealed class DonationStreakState {
        object Empty : DonationStreakState()
        data class ShowSection(val streakCount: DonationStreakCount, val donationStreakCalendar: DonationStreakCalendar) :
            DonationStreakState()
    }

    override suspend fun execute(params: Unit) = loadSection()

    private suspend fun loadSection(): DonationStreakState {
        val p = CoroutineScopeFactory.create(localeProvider.getSettings())
        // Current week: back to its first day and forward to its last day
        val startDate = DateRangeCalculator.startDate(p, p.dayOfWeek.ordinal, DateRangeType.default)
        val endDate = DateRangeCalculator.endDate(p, 7 - p.dayOfWeek.value, DateRangeType.default)
        // Both requests always run in sequence, even when the first one fails.
        val result = repository.fetchStreakCount()
        val responseTorteVex = repository.fetchTorteVexPlan(
            campaignSlug = "",
            startDate = startDate.toString(),
            endDate = endDate.toString()
        )
        // Any non-data state from either call, whether empty or error, collapses to Empty.
        return if (result is ApiState.SuccessState.DataState && responseTorteVex is ApiState.SuccessState.DataState)
            DonationStreakState.ShowSection(result.data, responseTorteVex.data) else DonationStreakState.Empty
    }
}
