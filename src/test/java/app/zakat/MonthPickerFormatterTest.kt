package app.zakat

import android.app.Application
import app.resource.AndroidResourceProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The zakat reminder shows the chosen month by its 1-based number; a number outside 1..12 shows
// the first month, and no number at all is refused.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MonthPickerFormatterTest {
    private val formatter =
        MonthPickerFormatter(AndroidResourceProvider(RuntimeEnvironment.getApplication()))

    @Test
    fun monthNumberPicksItsLabelAndOutOfRangeFallsBackToTheFirst() {
        assertEquals("Maret", formatter.formatMonth(3))
        assertEquals("Desember", formatter.formatMonth(12))
        assertEquals("Januari", formatter.formatMonth(13))
        assertEquals("Januari", formatter.formatMonth(0))
    }

    @Test(expected = IllegalArgumentException::class)
    fun missingMonthIsRefused() {
        formatter.formatMonth(null)
    }
}
