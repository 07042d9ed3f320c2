package app.home.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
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

// The wallet row's retry, as HomePage's list draws it for a wallet section that failed to load.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeFeedSectionRowsTest {
    @Test
    fun walletErrorRetryReloadsTheSectionAtItsPlace() {
        val sent = mutableListOf<FeedAction>()
        val nodes = show { WalletItemError(ScreenState.WalletDisplayState.Error, { sent += it }, 3) }
        nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == "retryButton" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf<FeedAction>(FeedAction.OnRetrySection(3)), sent)
    }

    private fun show(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        return allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
