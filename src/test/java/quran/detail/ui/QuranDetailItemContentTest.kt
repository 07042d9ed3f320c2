package quran.detail.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailAction
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailState
import com.alvitec.android.islamic.feature.quran.detail.QuranDisplayItem
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LazyColumn(content = QuranDetailListContent(state) { sent += it }) }
        shadowOf(Looper.getMainLooper()).idle()
        allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        return sent.single()
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
