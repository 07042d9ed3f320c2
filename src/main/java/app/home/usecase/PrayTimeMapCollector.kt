/*
 * Turns each pray time state into a header for the downstream collector. An error becomes Empty
 * and loading becomes Loading. A city display becomes a header built from the city and the first
 * pray of the first day.
 */
package app.home.usecase

import kotlinx.coroutines.flow.FlowCollector
import prayer.IslamicHeader
import prayer.IslamicHeaderWithPrayTime
import prayer.display2.PrayDisplay
import prayer.display2.PrayTimeByCityDisplay
import prayer.display2.PrayTimesState

open class PrayTimeMapCollector(private val downstream: FlowCollector<IslamicHeader>, private val owner: IslamicCornerCardProvider) :
  FlowCollector<PrayTimesState> {
  override suspend fun emit(value: PrayTimesState) {
    downstream.emit(
      when (val display = value) {
        is PrayTimesState.Error -> IslamicHeader.Empty
        PrayTimesState.Loading -> IslamicHeader.Loading
        is PrayTimeByCityDisplay -> {
          // Every label starts empty, so any value that cannot be resolved shows as blank in the
          // header.
          var reminderLabel = ""
          var timeInHeader = ""
          var nameInHeader = ""
          var relativeTime = ""
          // first() throws on an empty list. This is caught, and a header is still emitted with
          // the city and blank labels. Labels set before a failure are kept.
          try {
            display.prayTimes.first().prays.first().let { first ->
              nameInHeader = first.name
              timeInHeader = first.time
              // Only a Highlighted state supplies reminder and relative-time text. For example, an
              // Upcoming first pray gives a header with its name and time but blank reminder and
              // relative time.
              if (first.state !is PrayDisplay.PrayState.NextDay &&
                first.state !is PrayDisplay.PrayState.PreviousDay &&
                first.state !is PrayDisplay.PrayState.ActiveState.PassCurrent &&
                first.state !is PrayDisplay.PrayState.ActiveState.Upcoming &&
                first.state is PrayDisplay.PrayState.ActiveState.Highlighted
              ) {
                reminderLabel =
                  (first.state as PrayDisplay.PrayState.ActiveState.Highlighted).reminderLabel
                relativeTime =
                  (first.state as PrayDisplay.PrayState.ActiveState.Highlighted).relativeTime
              }
            }
          } catch (e: Exception) {
            // keep whatever labels were resolved before the failure
          }
          IslamicHeaderWithPrayTime(
            display.city,
            reminderLabel,
            nameInHeader,
            timeInHeader,
            relativeTime,
          )
        }
      },
    )
  }
}
