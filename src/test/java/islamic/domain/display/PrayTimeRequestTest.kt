/*
 * Exercises the pray time request built by PrayTimeFixture over a fake PrayLocationRepository
 * whose getPrayTimes returns whatever answer holds. Each test sets answer, and sometimes the
 * fixture clock, before states() collects every state for 10 June 2024 at a Jakarta location. The
 * flow emits Loading first and ends in either a PrayTimeByCityDisplay or an Error. The
 * PrayTimeType chooses between a full day's list and a single highlighted time.
 */
package islamic.domain.display

import app.quran.Availability
import app.quran.PrayTimeByCity
import app.quran.repository.PrayLocationRepository
import com.alvitec.commonmodel.KtbsLocation
import islamic.domain.display.PrayTimeRequest.PrayTimeRequestParams
import islamic.domain.display.PrayTimeRequest.PrayTimeRequestParams.PrayTimeType
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import prayer.display2.PrayDisplay.PrayState
import prayer.display2.PrayTimeByCityDisplay
import prayer.display2.PrayTimesState
import testsupport.PrayTimeFixture
import testsupport.fake
import testsupport.jakarta

class PrayTimeRequestTest {
    private val pray = PrayTimeFixture()
    /**
     * Starts as Unavailable, which missingScheduleIsAnError relies on by never setting it.
     */
    private var answer: Availability = Availability.Unavailable.INSTANCE
    /**
     * Any repository method other than getPrayTimes throws.
     */
    private val repository = fake<PrayLocationRepository> { name, _ ->
        if (name == "getPrayTimes") answer else error(name)
    }
    /**
     * JUnit 4 makes a new instance for each test, so every test gets a fresh request, fixture and
     * answer.
     */
    private val request = pray.request(repository)

    /**
     * Collects the whole flow for the full day of 10 June 2024, 00:00:00 to 23:59:59, with
     * isFullDisplay false.
     */
    private fun states(type: PrayTimeType): List<PrayTimesState> = runBlocking {
        request.execute(
            PrayTimeRequestParams(
                LocalDateTime(2024, 6, 10, 0, 0, 0), LocalDateTime(2024, 6, 10, 23, 59, 59),
                KtbsLocation(-6.2, 106.8), isFullDisplay = false, prayTimeType = type
            )
        ).toList()
    }

    // The schedule of the day: the next pray time is highlighted, the passed ones and the later
    // ones are not; imsak is left out outside Ramadhan.
    @Test
    fun dayScheduleHighlightsTheNextPrayTime() {
        // Supplies days 10 and 11; the fixture's default clock falls between subuh and dzuhur of
        // day 10.
        answer = PrayTimeByCity("Jakarta Pusat", listOf(pray.day(10), pray.day(11)))
        val states = states(PrayTimeType.MULTIPLE_PRAY_TIME_A_DAY)
        assertEquals(PrayTimesState.Loading, states.first())
        val display = states.last() as PrayTimeByCityDisplay
        assertEquals("Jakarta Pusat", display.city)
        // isNextDay is false because day 10 still has an upcoming pray time.
        assertFalse(display.isNextDay)
        val prays = display.prayTimes.single().prays
        // Only the five daily prayers are listed, with no imsak.
        assertEquals(listOf("Subuh", "Dzuhur", "Ashar", "Maghrib", "Isya"), prays.map { it.name })
        assertEquals("12:00", prays[1].time)
        // Subuh has passed, dzuhur is next and gets the "Menuju" label, and the three later times
        // stay Upcoming.
        assertEquals(PrayState.ActiveState.PassCurrent, prays[0].state)
        assertEquals("Menuju", (prays[1].state as PrayState.ActiveState.Highlighted).reminderLabel)
        assertTrue(prays.drop(2).all { it.state == PrayState.ActiveState.Upcoming })
    }

    // The home card shows one pray time; after isya it is the next day's subuh.
    @Test
    fun singleDisplayAfterIsyaShowsTomorrowsSubuh() {
        answer = PrayTimeByCity("Jakarta Pusat", listOf(pray.day(10), pray.day(11)))
        // 21:00 in Jakarta is after isya of day 10, so the single time must come from day 11.
        pray.now = ZonedDateTime.of(2024, 6, 10, 21, 0, 0, 0, jakarta)
        val display = states(PrayTimeType.SINGLE_HIGHLIGHTED_PRAY_TIME).last() as PrayTimeByCityDisplay
        assertTrue(display.isNextDay)
        // The single display holds exactly one pray time: 04:30 subuh of the next day,
        // highlighted.
        val pray = display.prayTimes.single().prays.single()
        assertEquals("Subuh" to "04:30", pray.name to pray.time)
        assertTrue(pray.state is PrayState.ActiveState.Highlighted)
    }

    // No schedule for the location ends in an error after loading.
    @Test
    fun missingScheduleIsAnError() {
        // With answer left Unavailable the flow emits just two states, Loading and then Error.
        val states = states(PrayTimeType.MULTIPLE_PRAY_TIME_A_DAY)
        assertEquals(2, states.size)
        assertTrue(states.last() is PrayTimesState.Error)
    }
}
