package com.alvitec.android.insurance.personalaccident.form

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alvitec.android.insurance.api.model.PersonalAccidentFormParam
import com.alvitec.android.insurance.webview.KitajagaActivity
import com.alvitec.android.insurance.webview.ShareChooserBroadcastReceiver
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.commonmodel.PaymentMethodType
import insurance.intent.InsuranceIntentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.Store
import testsupport.SignedIn

// The insurance jobs against the API stand-in, in one test (the app's graphs outlive a test, and with them the first
// test's session store): the personal-accident form sent empty (its fields are refused, no purchase is stored); a
// member's form (filled from their Saling Jaga identity) not agreed to (nothing sent), then agreed to and sent (stored
// unpaid, its payment instructions shown); Kitajaga on a portal page outside its allowed hosts (its error page, no
// token asked) and on an allowed one (loaded with the exchanged token); life insurance with its own token; Kitajaga's
// share-chooser receiver (manifest).
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h1600dp")
class InsuranceJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = SignedIn.signOut()

    /** The URL that the front screen's web view loaded. */
    private fun loaded(s: Steps): String {
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(s.activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }.toString()
    }

    private fun token(server: String) = Store.table("insurance_tokens").single { it["server"].asString == server }["access_token"].asString

    @Test
    fun buysCoverAndOpensKitajagaWithItsToken() {
        SignedIn.user()
        val param = PersonalAccidentFormParam(
            PersonalAccidentFormParam.Campaign(id = "104", title = "Wakaf Sumur untuk Sekolah Desa Sumba"),
            PersonalAccidentFormParam.PaymentMethod("ch-bca", "BCA Virtual Account", "", PaymentMethodType.VIRTUALACCOUNT),
            "1", 10_000,
        )
        // The intent as InsuranceIntentFactory.createPersonalAccidentFormIntent builds it for the payment-method list.
        val form = Intent(app, PersonalAccidentFormActivity::class.java).putExtra("BUNDLE_KEY_PARAM", param)
        val s = Steps.start(form)
        assertTrue(s.shown().containsAll(listOf("Wakaf Sumur untuk Sekolah Desa Sumba", "Rp10.000", "BCA Virtual Account")))
        s.tap("term-and-condition-checkbox")
        s.tap("Lanjut pembayaran")
        s.print()
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Nama lengkap wajib diisi", "NIK wajib diisi")))
        assertTrue(Store.table("pa_purchases").isEmpty())

        SignedIn.user("081298765432")
        val member = Steps.start(form)
        assertTrue(member.shown().toString(), member.shown().containsAll(listOf("Budi Santoso", "3201012345670001", "Bandung")))
        // Not agreed yet: the button does nothing.
        member.tap("Lanjut pembayaran")
        assertTrue(Store.table("pa_purchases").isEmpty())
        member.tap("term-and-condition-checkbox")
        member.tap("Saya setuju")
        member.tap("Lanjut pembayaran")
        member.run("wait")
        member.print()
        val bought = Store.table("pa_purchases").single()
        assertEquals(listOf("Budi Santoso", "BCA Virtual Account", "14000", "PENDING"), listOf("fullname", "channel_name", "total", "status").map { bought[it].asString })
        assertEquals("PaymentInstructionActivity", member.activity.javaClass.simpleName)
        assertTrue(member.shown().toString(), member.shown().containsAll(listOf("880845670001", "Rp14.000")) && member.shown().none { "1970" in it })

        val portal = Steps.start(KitajagaActivity.DeepLinkIntents.intentForKitajagaPathDeepLinkMethod(app, Bundle().apply { putString("path", "memberpage") }))
        assertTrue(portal.shown().toString(), "Terjadi kesalahan" in portal.shown())
        assertTrue(Store.table("insurance_tokens").isEmpty())
        val kitajaga = Steps.start(KitajagaActivity.DeepLinkIntents.intentForKitajagaDeepLinkMethod(app, Bundle().apply { putString("url", "https://givehub.example/program") }))
        assertTrue(loaded(kitajaga), loaded(kitajaga).startsWith("https://givehub.example/program?platform=android") && loaded(kitajaga).endsWith("&auth_token=" + token("kitajaga")))
        val life = Steps.start(InsuranceIntentFactory().createLifeInsuranceIntent(app))
        assertTrue(loaded(life), loaded(life).endsWith("&auth_token=" + token("life")))

        // The share chooser's callback, as the chooser sends it: the manifest's receiver takes it.
        val chosen = Intent(app, ShareChooserBroadcastReceiver::class.java)
        assertEquals(1, app.packageManager.queryBroadcastReceivers(chosen, 0).size)
        app.sendBroadcast(chosen)
        kitajaga.settle()
    }
}
