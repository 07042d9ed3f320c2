package com.alvitec.android.wallet.ui.history

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.di.provider.WalletNavigatorImpl
import com.alvitec.android.commonui.R as CommonUiR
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
        // the transactions under the balance, the list scrolled as a user scrolls it
        // each day under its header, dated as its rows; a done top-up incoming in the accent colour, a donation with its campaign's title
        val found = s.finds("12 Desember 2025|+ 100.000|12 Desember 2025|Berhasil|Isi Saldo|10 Desember 2025|- 50.000|10 Desember 2025|Berhasil|Donasi - Bantu Adik Rina Sembuh dari Leukemia")
        assertTrue(s.shown().joinToString("|"), found)
        assertEquals(s.activity.getColor(CommonUiR.color.cerulean_50), ArrayList<View>().also { s.activity.window.decorView.findViewsWithText(it, "+ 100.000", View.FIND_VIEWS_WITH_TEXT) }.map { (it as TextView).currentTextColor }.single())
        s.tap("Isi Saldo")
        assertNotNull((s.activity as AppCompatActivity).supportFragmentManager.findFragmentByTag(TopUpWalletFragment.TAG))
    }
}
