package com.alvitec.android.wallet.ui.elmelin.activation

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.display.PaymentState

// The activation page's fee simulation sheet: each bank of the simulation shows its name and total,
// and the sheet's close button sends the intent that takes the page back to its default state.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ElmeLinFeeSimulationSheetTest {
    @Test
    fun simulationSheetListsEachBankAndItsCloseButtonSendsTheCloseIntent() {
        val sent = mutableListOf<ElmeLinActivationViewModel.Intent>()
        val banks = persistentListOf(
            PaymentState.SimulationState.BankItem("logo-a", "Bank A", "Biaya 1.50%", "Rp101.500"),
            PaymentState.SimulationState.BankItem("logo-b", "Bank B", "Biaya Rp2.500", "Rp102.500"),
        )
        val state = mutableStateOf(ElmeLinActivationViewModel.State(bottomSheet = PaymentState.SimulationState(banks)))
        val content = BottomSheetLayoutContent({ sent += it }, state)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Column { content(this) } }
        shadowOf(Looper.getMainLooper()).idle()

        val nodes = allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        val texts = nodes.flatMap { texts(it) }
        assertTrue(texts.toString(), texts.containsAll(listOf("Bank A", "Rp101.500", "Bank B", "Rp102.500")))
        val close = nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && allNodes(it).any { n -> "Tutup" in texts(n) } }
        close.minBy { allNodes(it).size }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf<ElmeLinActivationViewModel.Intent>(ElmeLinActivationViewModel.Intent.OnScreenLoaded), sent)
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
