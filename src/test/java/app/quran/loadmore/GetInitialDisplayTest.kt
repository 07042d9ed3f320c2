package app.quran.loadmore

import com.alvitec.android.islamic.feature.quran.detail.QuranDetailIntentParam
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailState.DisplayState
import com.alvitec.android.islamic.feature.quran.detail.QuranDisplayItem
import com.alvitec.android.islamic.service.domain.model.LastReadQuranAyah
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.QuranTestRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GetInitialDisplayTest {
    // A server with two surahs that hands out two ayahs per page.
    private val quran = QuranTestRepository()
    private val repository = quran.repository
    private val getInitialDisplay = GetInitialDisplay(repository, Dispatchers.Unconfined)

    @After
    fun close() = quran.close()

    // Opening a surah shows loading, the surah and the next one, Bismillah, the first page of
    // ayahs with a "load next" item, then the content; a saved last-read ayah offers the prompt.
    @Test
    fun openingASurahBuildsItsFirstPage() = runBlocking {
        repository.getQuranSurahList()
        repository.saveLastReadAyah(LastReadQuranAyah("Al-Fatihah", 1, 2))

        val actions = getInitialDisplay.execute(QuranDetailIntentParam.OpenSurah(1)).toList()

        assertEquals(GetInitialDisplay.DisplayAction.UpdateDisplayState(DisplayState.LOADING), actions[0])
        val info = actions[1] as GetInitialDisplay.DisplayAction.UpdateSurahInfo
        assertEquals("Al-Fatihah" to "Al-Baqarah", info.currentSurah.latinName to info.nextSurah?.latinName)
        val items = (actions[2] as GetInitialDisplay.DisplayAction.UpdateDisplayItems).displayItems
        assertEquals(QuranDisplayItem.BismillahDisplay, items.first())
        assertEquals(listOf(1, 2), items.filterIsInstance<QuranDisplayItem.AyahDisplay>().map { it.number })
        assertEquals(QuranDisplayItem.LoadNextDisplay, items.last())
        assertEquals(
            listOf(
                GetInitialDisplay.DisplayAction.UpdateDisplayState(DisplayState.CONTENT),
                GetInitialDisplay.DisplayAction.ShowLastRead
            ),
            actions.drop(3)
        )
    }

    // The last-read entry opens its surah and scrolls to the saved ayah (index 2: after
    // Bismillah and ayah 1); with nothing saved the page closes.
    @Test
    fun lastReadScrollsToTheSavedAyahOrClosesThePage() = runBlocking {
        repository.getQuranSurahList()
        assertEquals(
            listOf(
                GetInitialDisplay.DisplayAction.UpdateDisplayState(DisplayState.LOADING),
                GetInitialDisplay.DisplayAction.FinishPage
            ),
            getInitialDisplay.execute(QuranDetailIntentParam.OpenLastRead).toList()
        )

        repository.saveLastReadAyah(LastReadQuranAyah("Al-Fatihah", 1, 2))
        val actions = getInitialDisplay.execute(QuranDetailIntentParam.OpenLastRead).toList()
        assertEquals(GetInitialDisplay.DisplayAction.SetScroll(2), actions.last())
    }
}
