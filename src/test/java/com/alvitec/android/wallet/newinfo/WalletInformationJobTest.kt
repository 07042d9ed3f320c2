package com.alvitec.android.wallet.newinfo

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.SignedIn
import testsupport.waitFor

// The wallet information sheet, as the home feed's wallet card opens it (a tap on the card beside its "Isi saldo"
// label; the feed has the wallet section that the stand-in's seed lists): its "Next" counts down, disabled, for five
// seconds; then it opens the top-up sheet.
@RunWith(StartProgram.ManifestProviders::class)
class WalletInformationJobTest {
    @Test
    fun theHomeWalletCardShowsTheInformationSheetThenTheTopUp() {
        SignedIn.user()
        val s = Steps.launch().waitFor("Isi saldo")
        val label = Steps.composeNodes(s.activity.window.decorView)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Isi saldo" } == true }
        Steps.clickableAncestor(label.parent!!)!!.config[SemanticsActions.OnClick].action!!.invoke()
        s.waitFor("Next (")
        assertTrue(s.shown().toString(), s.shown().any { it.startsWith("Next (") } && "Next" !in s.shown())
        val deadline = System.currentTimeMillis() + 20_000
        while ("Next" !in s.shown() && System.currentTimeMillis() < deadline) s.settle()
        s.tap("Next")
        s.waitFor("Nominal isi saldo")
        s.print()
        assertTrue(s.shown().toString(), s.shown().any { "Nominal isi saldo" in it })
    }
}
