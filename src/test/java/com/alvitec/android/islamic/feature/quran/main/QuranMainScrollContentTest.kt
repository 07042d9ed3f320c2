package com.alvitec.android.islamic.feature.quran.main

import android.app.Application
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsNode
import app.display.DisplayItem
import app.display.ErrorDisplay
import app.display.SurahCardDisplay
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.click
import testsupport.clickOn
import testsupport.composedNodes
import testsupport.isClickable

// The Quran main list: a tap on a surah row opens that surah; the error row's button reloads the page.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuranMainScrollContentTest {
    @Test
    fun surahRowOpensItsSurahAndErrorRowRetries() {
        val sent = mutableListOf<QuranMainEvent>()
        val surah = SurahCardDisplay("Al-Baqarah", 2, "Sapi Betina", "البقرة", "Madaniyah", "286")
        val rows = compose(persistentListOf(surah)) { sent += it }
        clickOn(rows, "Al-Baqarah")
        assertEquals(listOf<QuranMainEvent>(QuranMainEvent.SurahClicked(2, "Al-Baqarah")), sent)

        // A fresh composition: a recomposition would need a frame that Robolectric does not deliver.
        val error = compose(persistentListOf(ErrorDisplay.INSTANCE)) { sent += it }
        click(error.first { isClickable(it) })
        assertEquals(QuranMainEvent.RetryButtonClicked, sent.last())
    }

    private fun compose(items: kotlinx.collections.immutable.ImmutableList<DisplayItem>, onEvent: (QuranMainEvent) -> Unit): List<SemanticsNode> =
        composedNodes { QuranMainScrollContent(Modifier, QuranMainViewModel.State(displayItems = items), onEvent) }
}
