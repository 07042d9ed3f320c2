package app.home.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.doa.FeedAction
import app.doa.WideImageItemViewModel
import app.home.ImageContent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The wide-image section: a tap on the shown page sends that page's app link with the section's
// title and id.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeWideImageSectionTest {
    @Test
    fun tapOnThePageSendsItsAppLinkWithTheSection() {
        val sent = mutableListOf<FeedAction>()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val item = WideImageItemViewModel("wide-1", "Promo", "Pilihan", listOf(ImageContent("img-a", "app://a"), ImageContent("img-b", "app://b")))
        activity.setContent { ImpactSection(item) { sent += it } }
        shadowOf(Looper.getMainLooper()).idle()

        val clickable = allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        clickable.first().config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(FeedAction.OnWideImageClick("app://a", "Promo", "wide-1"), sent.single())
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
