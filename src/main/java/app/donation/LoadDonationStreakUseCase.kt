/*
 * Builds the donation streak screen state. It asks the streak-section source whether to show a
 * section. When it should, it turns the calendar into day items around today, a headline from
 * StreakCongratsLabelMapper, and a secondary label. An exception while building that state is
 * logged to the event sink and replaced by the empty state, so it does not reach the caller.
 */
package app.donation

import analytics4.EventSink
import app.common.usecase.SuspendInvoker
import app.donation.calendar.DonationDayItemViewModel
import app.donation.core.AppConfig
import donation3.GetDonationStreakSection
import app.donation4.DonationStreakCalendar
import app.resource2.ResourceHolder
import app.user.repository.PaymentRepository
import kotlinx.datetime.Clock
import kotlinx.datetime.todayIn

class LoadDonationStreakUseCase(
    private val getDonationStreakSection: GetDonationStreakSection,
    private val firebaseCrashlytics: EventSink,
    private val createStreakCongratsLabel: StreakCongratsLabelMapper,
    private val paymentResources: ResourceHolder,
    private val userRepository: PaymentRepository,
    private val localeProvider: AppConfig
) : SuspendInvoker<Unit, LoadDonationStreakUseCase.DonationStreakState>() {
    /**
     * The Unit params are ignored, because the whole load depends only on the injected
     * collaborators.
     */
    override suspend fun execute(params: Unit?): DonationStreakState {
        return loadDonationStreak()
    }

    suspend fun loadDonationStreak(): DonationStreakState {
        // The section source is called with null input, and its result picks the branch below; an
        // Empty result maps straight to EmptyDonationStreak.
        val streakResult = getDonationStreakSection.execute(null)
        return when (streakResult) {
            is GetDonationStreakSection.DonationStreakState.ShowSection -> {
                val donationStreakCalendar = streakResult.donationStreakCalendar
                // Day items are laid out around today in the app's locale settings.
                val today = Clock.System.todayIn(localeProvider.getSettings())

                // Every step that builds the shown state sits inside this try, so an exception
                // from the day items, the label mapper or the session lookup yields
                // EmptyDonationStreak instead of a partial state.
                try {
                    val buildDayItems = DonationDayItemViewModel.buildDayItems(
                        selectedDate = today,
                        dayList = donationStreakCalendar.donationDays
                    )
                    val congratsMessage = createStreakCongratsLabel.execute(donationStreakCalendar)
                    // The headline joins title and description with one space, so title "A" and
                    // description "B" give "A B".
                    DonationStreakState.ShowDonationStreak(
                        displayItems = buildDayItems,
                        streakLabel = "${congratsMessage.title} ${congratsMessage.description}",
                        streakSecondaryLabel = buildStreakSecondaryLabel(donationStreakCalendar)
                    )
                } catch (ex: Exception) {
                    firebaseCrashlytics.logException(ex)
                    DonationStreakState.EmptyDonationStreak
                }
            }
            GetDonationStreakSection.DonationStreakState.Empty -> DonationStreakState.EmptyDonationStreak
        }
    }

    /**
     * Returns a non-empty label only for an ongoing streak of exactly 7. For example, isStreak
     * true with currentStreak 8 gives "", and so does isStreak false with currentStreak 7. The
     * session's fullName is read only in the single matching case.
     */
    fun buildStreakSecondaryLabel(donationStreakCalendar: DonationStreakCalendar): String {
        return when {
            donationStreakCalendar.isStreak -> {
                when (donationStreakCalendar.currentStreak) {
                    7 ->
                        paymentResources.getDonationStreakCongratulations(
                            userRepository.getSession().fullName
                        )
                    else -> ""
                }
            }
            else -> ""
        }
    }

    companion object {}

    sealed interface DonationStreakState {
        data object EmptyDonationStreak: DonationStreakState
        data class ShowDonationStreak(
            val displayItems: List<DonationDayItemViewModel>,
            val streakLabel: String,
            val streakSecondaryLabel: String
        ): DonationStreakState
    }
}
