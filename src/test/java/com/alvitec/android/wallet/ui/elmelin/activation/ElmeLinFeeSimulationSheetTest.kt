/*
 * Renders the activation page's bottom-sheet content for a fee simulation state, then checks what
 * the sheet shows and what its close button sends. The content is built from a state holder and an
 * intent callback, composed into nodes, read as text and clicked by its label.
 */
package com.alvitec.android.wallet.ui.elmelin.activation

import android.app.Application
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.mutableStateOf
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.display.PaymentState
import testsupport.clickOn
import testsupport.composedNodes
import testsupport.texts

// The activation page's fee simulation sheet: each bank of the simulation shows its name and total,
// and the sheet's close button sends the intent that takes the page back to its default state.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ElmeLinFeeSimulationSheetTest {
    @Test
    fun simulationSheetListsEachBankAndItsCloseButtonSendsTheCloseIntent() {
        // Collects each intent the sheet content sends, in order, so the click's effect can be
        // compared as a whole list.
        val sent = mutableListOf<ElmeLinActivationViewModel.Intent>()
        val banks = persistentListOf(
            PaymentState.SimulationState.BankItem("logo-a", "Bank A", "Biaya 1.50%", "Rp101.500"),
            PaymentState.SimulationState.BankItem("logo-b", "Bank B", "Biaya Rp2.500", "Rp102.500"),
        )
        // Only the bottomSheet field is set, so every other field of the state keeps its default.
        val state = mutableStateOf(ElmeLinActivationViewModel.State(bottomSheet = PaymentState.SimulationState(banks)))
        val content = BottomSheetLayoutContent({ sent += it }, state)
        val nodes = composedNodes { Column { content(this) } }
        val texts = texts(nodes)
        assertTrue(texts.toString(), texts.containsAll(listOf("Bank A", "Rp101.500", "Bank B", "Rp102.500")))
        // After this click the list must hold exactly one intent, OnScreenLoaded, and nothing
        // else.
        clickOn(nodes, "Tutup")
        assertEquals(listOf<ElmeLinActivationViewModel.Intent>(ElmeLinActivationViewModel.Intent.OnScreenLoaded), sent)
    }
}
