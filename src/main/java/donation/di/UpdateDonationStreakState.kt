/*
 * Turns the donation streak section into a flow of screen states. It always emits StreakLoading
 * first, then runs the streak section lookup on the IO dispatcher and emits one more state. An
 * empty section becomes StreakError. A shown section becomes content holding the streak count and
 * calendar day items built around today's date. Collectors therefore see at most two states,
 * loading and then either error or content.
 */
package donation.di

import app.donation.calendar.DonationDayItemViewModel
import app.donation.core.AppConfig
import com.alvitec.android.donation.service.domain.model.DonationStreakCount
import donation3.GetDonationStreakSection
import donation3.GetDonationStreakSection.DonationStreakState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.todayIn
import app.common.usecase.SuspendInvoker

public class UpdateDonationStreakState(
    private val getDonationStreakSection: GetDonationStreakSection,
    private val localeProvider: AppConfig,
    private val ioDispatcher: CoroutineDispatcher,
) : SuspendInvoker<Unit, Flow<UpdateDonationStreakState.StreakState>>() {

    /**
     * channelFlow lets the child coroutine send from another dispatcher, and the flow stays open
     * until that launched job finishes, so the final state is not lost.
     */
    override suspend fun execute(params: Unit?): Flow<StreakState> = channelFlow {
        send(StreakState.StreakLoading)
        launch(ioDispatcher) {
            when (val streakState = getDonationStreakSection.execute(null)) {
                // An empty section has no state of its own here, so collectors see the same
                // StreakError they would for a failure.
                DonationStreakState.Empty -> {
                    send(StreakState.StreakError)
                }

                is DonationStreakState.ShowSection -> {
                    // The calendar day items are built around today's date in the configured time zone.
                    val locale = Clock.System.todayIn(localeProvider.getSettings())
                    val streakCount = streakState.streakCount
                    // The day items come only from today's date and the calendar's donation days;
                    // the streak count is passed through unchanged.
                    val dayDisplayItems = DonationDayItemViewModel.buildDayItems(
                        locale,
                        streakState.donationStreakCalendar.donationDays,
                    )

                    send(
                        StreakState.ShowStreakContent(
                            streakCount = streakCount,
                            donationDayDisplayItems = dayDisplayItems,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Emitted in order: StreakLoading first, then either StreakError or ShowStreakContent.
     */
    sealed interface StreakState {
        object StreakLoading : StreakState
        object StreakError : StreakState
        data class ShowStreakContent(
            val streakCount: DonationStreakCount,
            val donationDayDisplayItems: List<DonationDayItemViewModel>,
        ) : StreakState
    }
}
