package quran.detail.ui

import android.app.Application
import androidx.compose.foundation.lazy.LazyColumn
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailAction
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailState
import com.alvitec.android.islamic.feature.quran.detail.QuranDisplayItem
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.click
import testsupport.composedNodes
import testsupport.isClickable

// The Quran detail list: a tap on an ayah opens its options, the failed-load row retries, and the end of
// the surah opens the next one (named by the state's subtitle).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuranDetailItemContentTest {
    @Test
    fun eachRowSendsItsAction() {
        val ayah = QuranDisplayItem.AyahDisplay(8, "الم", "Alif Lam Mim", 1, 1, 2, 2, "Al-Baqarah", false)
        assertEquals(QuranDetailAction.AyahClicked(ayah), tap(ayah))
        assertEquals(QuranDetailAction.RetryLoadMoreClicked, tap(QuranDisplayItem.RetryLoadMoreDisplay))
        assertEquals(QuranDetailAction.GoToNextSurahClicked, tap(QuranDisplayItem.EndOfListDisplay))
    }

    // Each item on a fresh composition: a recomposition would need a frame that Robolectric does not deliver.
    private fun tap(item: QuranDisplayItem): QuranDetailAction {
        val sent = mutableListOf<QuranDetailAction>()
        val state = QuranDetailState(displayItems = persistentListOf(item), title = "Al-Baqarah", subtitle = "Ali 'Imran")
        click(composedNodes { LazyColumn(content = QuranDetailListContent(state) { sent += it }) }.first { isClickable(it) })
        return sent.single()
    }
}
