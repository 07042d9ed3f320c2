/*
 * Runs DateTextFormatter with the device locale provider, the app's real string resources and a
 * clock fixed at now. It checks what formatTimestamp returns for recent, older and future times.
 */
package app.datetime

import app.clock2.TimeProvider
import app.donation.core.DeviceLocaleProvider
import app.resource.AndroidResourceProvider
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateTextFormatterTest {
    private val now = 1_700_000_000_000L // 14 November 2023, 22:13 UTC

    /**
     * Only currentTimeMillis and currentInstant follow now; currentDateTime reads the real clock.
     */
    private val clock = object : TimeProvider {
        override fun currentTimeMillis() = now
        override fun currentDateTime(): LocalDateTime = LocalDateTime.now()
        override fun currentInstant() = Instant.fromEpochMilliseconds(now)
    }

    private val formatter = DateTextFormatter(
        DeviceLocaleProvider(),
        AndroidResourceProvider(RuntimeEnvironment.getApplication()),
        clock,
    )

    // Recent times read as words from the app's strings; a count below 10^12 is taken as seconds.
    @Test
    fun recentTimesAreRelative() {
        val minute = 60_000L
        assertEquals("Baru saja", formatter.formatTimestamp(now - 30_000, DateFormat.DATE_ONLY))
        assertEquals("5 menit lalu", formatter.formatTimestamp(now - 5 * minute, DateFormat.DATE_ONLY))
        assertEquals("3 jam lalu", formatter.formatTimestamp(now - 180 * minute, DateFormat.DATE_ONLY))
        // 30 hours back reads Kemarin rather than a count of hours.
        assertEquals("Kemarin", formatter.formatTimestamp(now - 30 * 60 * minute, DateFormat.DATE_ONLY))
        // (now - 259,200,000) / 1000 = 1,699,740,800, which is treated as seconds and still lands
        // three days back.
        assertEquals("3 hari lalu", formatter.formatTimestamp((now - 3 * 24 * 60 * minute) / 1000, DateFormat.DATE_ONLY))
    }

    // A week or more ago, or any time ahead, shows the date itself, in Indonesian.
    @Test
    fun olderAndFutureTimesShowTheDate() {
        val zone = TimeZone.getDefault()
        // The default zone is set to UTC so the expected clock time holds on any machine, and it
        // is restored in finally so other tests keep their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // This is 1,200,000,000 ms, about 14 days, before now, which is past a week, so the
            // date alone is shown.
            assertEquals("01 November 2023", formatter.formatTimestamp(1_698_800_000_000L, DateFormat.DATE_ONLY))
            // One day ahead is in the future, so DATE_TIME shows the date with a 24-hour time.
            assertEquals("15 November 2023, 22:13", formatter.formatTimestamp(now + 86_400_000L, DateFormat.DATE_TIME))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
