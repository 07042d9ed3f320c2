package com.alvitec.android.ui.deeplink

import app.evsaza.ui3.EvsaZaNavigatorImpl
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.Store
import testsupport.SignedIn
import testsupport.waitFor

// Dewi's wallet holds 100.000; her paused weekly schedule of 150.000 needs more: its detail page (from my auto-donations,
// as the account opens them) offers "Isi saldo", which fires ktbs://topupsaldo: the shell with the top-up sheet.
@RunWith(StartProgram.ManifestProviders::class)
class EvsaZaTopUpLinkJobTest {
    @Test
    fun aPausedAutoDonationBeyondTheBalanceOffersTheTopUp() {
        SignedIn.user("dewi.lestari@contoh.id", "email")
        Store.find("evsaza_schedules", 1)!!.apply { addProperty("status", "PAUSED"); addProperty("amount", 150_000) }
        val s = Steps.start(EvsaZaNavigatorImpl().createIntent(RuntimeEnvironment.getApplication(), EvsaZaEntryFrom.ACCOUNT))
        s.waitFor("Jumat Berkah").tap("Jumat Berkah")
        s.waitFor("Saldo kamu tidak cukup").tap("Isi saldo")
        assertEquals(topUp, s.reached(topUp))
    }
}
