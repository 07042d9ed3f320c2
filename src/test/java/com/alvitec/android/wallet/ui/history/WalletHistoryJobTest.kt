package com.alvitec.android.wallet.ui.history

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.di.provider.WalletNavigatorImpl
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.wallet.R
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
        s.activity.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(2)
        s.settle()
        assertTrue(s.shown().toString(), s.shown().any { it.startsWith("Isi Saldo - ") })
        s.activity.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
        s.tap("Isi Saldo")
        assertNotNull((s.activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(TopUpWalletFragment.TAG))
    }
}
