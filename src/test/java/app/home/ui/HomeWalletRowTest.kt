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
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.doa.FeedAction
import app.doa.ScreenState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The loaded wallet row: its label follows the wallet's action; a tap on the label sends that
// action, a tap elsewhere on the card opens the wallet section.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeWalletRowTest {
    @Test
    fun labelFollowsTheActionAndEachTapSendsItsOwnEvent() {
        val sent = mutableListOf<FeedAction>()
        val pending = ScreenState.WalletDisplayState.LoadedState("Rp10.000", ScreenState.WalletAction.PENDING)
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent { WalletItemContent(pending, { sent += it }, ScreenState("wallet", pending)) }
        shadowOf(Looper.getMainLooper()).idle()

        var nodes = nodes(activity)
        val clickable = nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && allNodes(it).any { n -> "Isi saldo tertunda" in texts(n) } }
        clickable.minBy { allNodes(it).size }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(FeedAction.OnWalletAction(ScreenState.WalletAction.PENDING), sent.last())
        clickable.maxBy { allNodes(it).size }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(FeedAction.OnWalletSectionClicked, sent.last())

        // A fresh composition: a recomposition of this one would need a frame that Robolectric's reset
        // choreographer does not deliver after the first test of the run.
        val topUp = ScreenState.WalletDisplayState.LoadedState("Rp10.000", ScreenState.WalletAction.TOP_UP)
        val second = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        second.setContent { WalletItemContent(topUp, { sent += it }, ScreenState("wallet", topUp)) }
        shadowOf(Looper.getMainLooper()).idle()
        nodes = nodes(second)
        assertEquals(listOf("Isi saldo"), nodes.flatMap { texts(it) })
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun nodes(activity: ComponentActivity) =
        allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
