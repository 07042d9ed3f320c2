/*
 * Drives the home Islamic card's provider over a fake location repository and reads its first two
 * headers. The repository's answer for the current location comes from a mutable field, so each
 * test sets it before collecting. The pray times come from a shared fixture.
 */
package app.home.usecase

import app.quran.PrayTimeByCity
import app.quran.repository.PrayLocationRepository
import com.alvitec.commonmodel.KtbsLocation
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import prayer.IslamicHeader
import prayer.IslamicHeaderWithPrayTime
import testsupport.PrayTimeFixture
import testsupport.fake

class IslamicCornerCardProviderTest {
    private val pray = PrayTimeFixture()
    private var location: KtbsLocation? = null

    /**
     * Answers by method name: the location reads the field at call time, the pray times give two
     * fixture days, and any other call fails the test through error(name).
     */
    private val repository = fake<PrayLocationRepository> { name, _ ->
        when (name) {
            "getCurrentLocation" -> location
            "getPrayTimes" -> PrayTimeByCity("Jakarta Pusat", listOf(pray.day(10), pray.day(11)))
            else -> error(name)
        }
    }
    /**
     * The provider and its request are built over the same fake repository and the fixture's
     * clock.
     */
    private val provider = IslamicCornerCardProvider(pray.time, repository, pray.request(repository))

    /**
     * take(2) stops collecting after the loading header and the result, so the flow never has to
     * complete.
     */
    private fun headers() = runBlocking { provider.executeSuspend(null).take(2).toList() }

    // The home card starts loading, then shows the next pray time of the user's city.
    @Test
    fun cardShowsTheNextPrayTimeOfTheLocation() {
        // Set before collecting, because the fake reads the field only when the provider asks.
        location = KtbsLocation(-6.2, 106.8)
        val headers = headers()
        assertEquals(IslamicHeader.Loading, headers[0])
        val header = headers[1] as IslamicHeaderWithPrayTime
        assertEquals(listOf("Jakarta Pusat", "Menuju", "Dzuhur", "12:00"),
            listOf(header.currentLocation, header.prayerLabel, header.prayerName, header.prayerTime))
    }

    // Without a known location the card shows the error state.
    @Test
    fun cardWithoutLocationIsAnError() {
        // The location field keeps its null default here.
        assertEquals(listOf(IslamicHeader.Loading, IslamicHeader.Error), headers())
    }
}
