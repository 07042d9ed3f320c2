package app.home.ui

import android.app.Application
import app.doa.FeedAction
import app.doa.ScreenState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.allNodes
import testsupport.click
import testsupport.clickablesHolding
import testsupport.composedNodes
import testsupport.texts

// The loaded wallet row: its label follows the wallet's action; a tap on the label sends that
// action, a tap elsewhere on the card opens the wallet section.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeWalletRowTest {
    @Test
    fun labelFollowsTheActionAndEachTapSendsItsOwnEvent() {
        val sent = mutableListOf<FeedAction>()
        val pending = ScreenState.WalletDisplayState.LoadedState("Rp10.000", ScreenState.WalletAction.PENDING)
        var nodes = composedNodes { WalletItemContent(pending, { sent += it }, ScreenState("wallet", pending)) }
        val clickable = clickablesHolding(nodes, "Isi saldo tertunda")
        click(clickable.minBy { allNodes(it).size })
        assertEquals(FeedAction.OnWalletAction(ScreenState.WalletAction.PENDING), sent.last())
        click(clickable.maxBy { allNodes(it).size })
        assertEquals(FeedAction.OnWalletSectionClicked, sent.last())

        // A fresh composition: a recomposition of this one would need a frame that Robolectric's reset
        // choreographer does not deliver after the first test of the run.
        val topUp = ScreenState.WalletDisplayState.LoadedState("Rp10.000", ScreenState.WalletAction.TOP_UP)
        nodes = composedNodes { WalletItemContent(topUp, { sent += it }, ScreenState("wallet", topUp)) }
        assertEquals(listOf("Isi saldo"), texts(nodes))
    }
}
