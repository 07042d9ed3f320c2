/*
 * Keeps an Islamic header channel up to date by polling the current location once per second. It
 * sends Loading once at the start. For each location it requests a single highlighted pray time
 * covering today from 00:00:00 to 23:59:59. The states that come back pass through a chain of
 * collectors that maps them to headers, drops Loading and sends the rest to the producer. When
 * there is no location it sends Error instead.
 */
package app.home.usecase

import com.alvitec.commonmodel.KtbsLocation
import islamic.domain.display.PrayTimeRequest
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.toKotlinLocalDate
import prayer.IslamicHeader

open class IslamicLandingPrayTimeBuild(
    private val owner: IslamicCornerCardProvider,
) {
    /**
     * The loop has no exit, so this call ends only through cancellation or an exception thrown
     * inside it.
     */
    suspend operator fun invoke(producer: ProducerScope<IslamicHeader>) {
    producer.send(IslamicHeader.Loading)
    var currentLocation: KtbsLocation? = owner.prayTimeRepository.getCurrentLocation()
    while (true) {
      // The location is read again after every wait, so a null location on one pass does not stop
      // later passes from fetching pray times.
      if (currentLocation != null) {
        owner.getDisplayPrayTime.execute(
          params = PrayTimeRequest.PrayTimeRequestParams(
            selectedDate = LocalDateTime(
              date = owner.timeProvider.currentDateTime().toLocalDate().toKotlinLocalDate(),
              time = LocalTime(hour = 0, minute = 0, second = 0, nanosecond = 0),
            ),
            visibleDate = LocalDateTime(
              date = owner.timeProvider.currentDateTime().toLocalDate().toKotlinLocalDate(),
              time = LocalTime(hour = 23, minute = 59, second = 59, nanosecond = 0),
            ),
            location = currentLocation,
            isFullDisplay = false,
            prayTimeType = PrayTimeRequest.PrayTimeRequestParams.PrayTimeType.SINGLE_HIGHLIGHTED_PRAY_TIME,
          ),
        ).collect(PrayTimeMapCollector(PrayTimeFilterCollector(PrayTimeStateCollector(producer)), owner))
      } else {
        producer.send(IslamicHeader.Error)
      }
      // The one-second wait starts only after collect returns, so each pass waits for the whole
      // pray time flow to finish before polling again.
      delay(timeMillis = 1_000)
      currentLocation = owner.prayTimeRepository.getCurrentLocation()
    }
  }

  /**
   * Last link of the collector chain; it forwards every header it receives to the producer channel
   * unchanged.
   */
  class PrayTimeStateCollector(private val producer: ProducerScope<IslamicHeader>) :
    FlowCollector<IslamicHeader> {
    override suspend fun emit(value: IslamicHeader) {
      producer.send(value)
    }
  }
}
