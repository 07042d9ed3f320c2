/*
 * Produces the Islamic corner card as a flow of view models that never completes on its own. Each
 * round rereads the current location, so a location set later changes the card on the next round.
 * With a location, every state of today's prayer-time request except loading becomes a card.
 * Rounds are separated by a fixed pause.
 */
package app.home.usecase

import app.clock2.TimeProvider
import app.doa.IslamicCornerSectionItemViewModel
import app.doa.IslamicCornerSectionItemViewModel.DisplayState
import app.home.usecase.HomeSectionsViewModel.SectionRequest.GetIslamicCornerSection
import app.islamic.header.HeaderContentProvider
import app.quran.repository.PrayLocationRepository
import islamic.domain.display.PrayTimeRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toKotlinLocalDate
import prayer.display2.PrayDisplay
import prayer.display2.PrayTimeByCityDisplay
import prayer.display2.PrayTimesState

/**
 * The home feed's Islamic corner card: loading first, then the day's next prayer at the current
 * location (or the choose-location card while there is none), polled each second until the
 * collector stops, as [IslamicLandingPrayTimeBuild] polls the landing's header.
 */
class IslamicCornerCardBuilder(
    private val timeProvider: TimeProvider,
    private val prayTimeRepository: PrayLocationRepository,
    private val getDisplayPrayTime: PrayTimeRequest,
    private val islamicConfig: HeaderContentProvider,
) {
    /**
     * The loop has no exit condition, so the flow ends only when its collector is cancelled or a
     * call throws.
     */
    operator fun invoke(input: GetIslamicCornerSection): Flow<IslamicCornerSectionItemViewModel> = channelFlow {
        // Every card carries the input's id, title and image and the islamicConfig.isEmpty() flag;
        // only the display state differs between cards.
        fun card(state: DisplayState) =
            IslamicCornerSectionItemViewModel(input.id, input.title, islamicConfig.isEmpty(), state, input.image)
        send(card(DisplayState.Loading))
        while (true) {
            val location = prayTimeRepository.getCurrentLocation()
            if (location == null) {
                send(card(DisplayState.ChooseLocationContent))
            } else {
                // Today's date bounds the request, from 00:00:00 to 23:59:59 of the same day.
                val today = timeProvider.currentDateTime().toLocalDate().toKotlinLocalDate()
                // The next round starts only after this inner flow completes, so a prayer-time
                // flow that never completes stops the polling at this point.
                getDisplayPrayTime.execute(
                    PrayTimeRequest.PrayTimeRequestParams(
                        selectedDate = LocalDateTime(today, LocalTime(0, 0, 0, 0)),
                        visibleDate = LocalDateTime(today, LocalTime(23, 59, 59, 0)),
                        location = location,
                        isFullDisplay = false,
                        prayTimeType = PrayTimeRequest.PrayTimeRequestParams.PrayTimeType.SINGLE_HIGHLIGHTED_PRAY_TIME,
                    ),
                ).collect { state ->
                    // Later loading states are dropped, so a shown card is not replaced by loading.
                    when (state) {
                        PrayTimesState.Loading -> Unit
                        is PrayTimesState.Error -> send(card(DisplayState.Error))
                        is PrayTimeByCityDisplay -> send(card(state.toContent()))
                    }
                }
            }
            // The pause comes after the round's work, so if a round takes 200 ms, a new round
            // starts about every 1.2 s.
            delay(timeMillis = 1_000)
        }
    }

    /** Only a highlighted prayer carries the reminder, relative-time and message labels. */
    private fun PrayTimeByCityDisplay.toContent(): DisplayState.PrayTimeContent {
        // Only the first prayer of the first day is used; an empty list still yields a content
        // card, with empty name and time, not an error.
        val pray = prayTimes.firstOrNull()?.prays?.firstOrNull()
        val highlighted = pray?.state as? PrayDisplay.PrayState.ActiveState.Highlighted
        return DisplayState.PrayTimeContent(
            location = city,
            reminderLabel = highlighted?.reminderLabel.orEmpty(),
            prayName = pray?.name.orEmpty(),
            prayTime = pray?.time.orEmpty(),
            relativeTime = highlighted?.relativeTime.orEmpty(),
            messageLabel = highlighted?.messageLabel.orEmpty(),
        )
    }
}
