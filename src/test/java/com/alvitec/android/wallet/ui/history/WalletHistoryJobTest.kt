package com.alvitec.android.wallet.ui.history

import androidx.appcompat.app.AppCompatActivity
import app.di.provider.WalletNavigatorImpl
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import testsupport.SignedIn
import testsupport.waitFor
import wallet.topup.TopUpWalletFragment

// The wallet page that the program's navigator opens: the seeded balance and transactions come from the stand-in,
// and "Isi Saldo" opens the top-up sheet once the balance is in.
@RunWith(StartProgram.ManifestProviders::class)
class WalletHistoryJobTest {
    @Test
    fun showsBalanceAndTransactionsAndOpensTopUp() {
        SignedIn.user()
        val s = Steps.start(WalletNavigatorImpl().createHomeIntent(RuntimeEnvironment.getApplication()))
        s.waitFor("250.000")
        assertTrue(s.shown().toString(), "250.000" in s.shown())
        // the transactions under the balance, as the page opens
        s.waitFor("Donasi - ")
        assertEquals(listOf("Isi Saldo - topup", "Donasi - donation", "Isi Saldo - topup"), s.shown().filter { " - " in it })
        s.tap("Isi Saldo")
        assertNotNull((s.activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(TopUpWalletFragment.TAG))
    }
}
