package com.alvitec.android.islamic.feature.quran.main

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.display.DisplayItem
import app.display.ErrorDisplay
import app.display.SurahCardDisplay
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The Quran main list: a tap on a surah row opens that surah; the error row's button reloads the page.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuranMainScrollContentTest {
    @Test
    fun surahRowOpensItsSurahAndErrorRowRetries() {
        val sent = mutableListOf<QuranMainEvent>()
        val surah = SurahCardDisplay("Al-Baqarah", 2, "Sapi Betina", "البقرة", "Madaniyah", "286")
        val rows = compose(persistentListOf(surah)) { sent += it }
        rows.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && allNodes(it).any { n -> "Al-Baqarah" in texts(n) } }
            .minBy { allNodes(it).size }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf<QuranMainEvent>(QuranMainEvent.SurahClicked(2, "Al-Baqarah")), sent)

        // A fresh composition: a recomposition would need a frame that Robolectric does not deliver.
        val error = compose(persistentListOf(ErrorDisplay.INSTANCE)) { sent += it }
        error.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(QuranMainEvent.RetryButtonClicked, sent.last())
    }

    private fun compose(items: kotlinx.collections.immutable.ImmutableList<DisplayItem>, onEvent: (QuranMainEvent) -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { QuranMainScrollContent(Modifier, QuranMainViewModel.State(displayItems = items), onEvent) }
        shadowOf(Looper.getMainLooper()).idle()
        return allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
