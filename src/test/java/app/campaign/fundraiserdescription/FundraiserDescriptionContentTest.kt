package app.campaign.fundraiserdescription

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The fundraiser description page shows the texts it is given and sends each tap to its own
// callback: the toolbar's back icon closes the page, the link goes to the parent campaign.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FundraiserDescriptionContentTest {
    @Test
    fun showsItsTextsAndRoutesEachTapToItsOwnCallback() {
        var closed = 0
        var toParent = 0
        Robolectric.buildActivity(ComponentActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            activity.setContent {
                FundraiserDescriptionContent(
                    data = FundraiserDescriptionData("Pencairan dana", "Dana dicairkan di induk", "Lihat rinciannya"),
                    onLeftButtonClick = { closed++ },
                    onGoToParentClick = { toParent++ }
                )
            }
            shadowOf(Looper.getMainLooper()).idle()

            val nodes = allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
            assertTrue(texts.toString(), texts.containsAll(listOf("Pencairan dana", "Dana dicairkan di induk", "Lihat rinciannya", "Lihat galang dana utama")))

            nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == "toolbar-left-icon" }
                .config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals(1 to 0, closed to toParent)

            nodes.single { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null &&
                    allNodes(node).any { child -> child.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Lihat galang dana utama" } }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals(1 to 1, closed to toParent)
        }
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
