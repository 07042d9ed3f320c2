/*
 * Builds the streak section for the current week. It takes today's date in the time zone given by
 * the config's getSettings(), spans that week from its first to its last day, and then fetches the
 * streak count and the TorteVex plan for that range. ShowSection is returned only when both calls
 * give DataState; any other outcome gives Empty.
 */
package donation3

import app.common.usecase.SuspendInvoker
import app.donation.core.AppConfig
import app.donation4.DonationStreakCalendar
import app.network.result.ApiState
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import com.alvitec.android.donation.service.domain.model.DonationStreakCount
import donation.repository.DonationRepository

class GetDonationStreakSection(private val repository: DonationRepository, private val localeProvider: AppConfig) :
    SuspendInvoker<Unit, GetDonationStreakSection.DonationStreakState>() {
    companion object {}

    sealed class DonationStreakState {
        object Empty : DonationStreakState()
        data class ShowSection(val streakCount: DonationStreakCount, val donationStreakCalendar: DonationStreakCalendar) :
            DonationStreakState()
    }

    override suspend fun execute(params: Unit?) = loadSection()

    private suspend fun loadSection(): DonationStreakState {
        val p = Clock.System.todayIn(localeProvider.getSettings())
        // Current week: back to its first day and forward to its last day
        val startDate = p.minus(p.dayOfWeek.ordinal, DateTimeUnit.DAY)
        // ordinal counts from 0 for Monday and value from 1, so a Wednesday (ordinal 2, value 3)
        // starts 2 days back and ends 4 days ahead, Monday to Sunday.
        val endDate = p.plus(7 - p.dayOfWeek.value, DateTimeUnit.DAY)
        val result = repository.fetchStreakCount()
        // The plan is fetched even when the count call has already failed, and the dates go out in
        // ISO form from LocalDate.toString().
        val responseTorteVex = repository.fetchTorteVexPlan("", startDate.toString(), endDate.toString())
        return if (result is ApiState.SuccessState.DataState && responseTorteVex is ApiState.SuccessState.DataState)
            DonationStreakState.ShowSection(result.data, responseTorteVex.data) else DonationStreakState.Empty
    }
}
