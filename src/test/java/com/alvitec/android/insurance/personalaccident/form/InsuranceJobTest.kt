package com.alvitec.android.insurance.personalaccident.form

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alvitec.android.insurance.webview.KitajagaActivity
import com.alvitec.android.payment.R
import com.alvitec.android.insurance.webview.KitajagaViewModel
import com.alvitec.android.insurance.webview.ShareChooserBroadcastReceiver
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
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
import testsupport.cameraAnswer
import testsupport.waitFor

// The insurance jobs against the API stand-in, in one test (the app's graphs outlive a test, and with them the first
// test's session store): the personal-accident form, reached from the start through the seed's insurance campaign (the
// home's "Asuransi" category, its amount and a payment method), sent empty (its fields are refused, no purchase is
// stored; its product-summary link opens nothing), then filled by the user herself (her birth date picked on the date
// picker's wheels) and bought (stored unpaid, its payment instructions shown); a member's form (filled from their Saling Jaga identity; its consent text's links
// open the product summary and the privacy policy) not agreed to (nothing sent), then agreed to and sent (stored
// unpaid, its payment instructions shown); Kitajaga on a portal page outside its allowed hosts (its error page, no
// token asked) and on an allowed one (loaded with the exchanged token); life insurance with its own token (the camera
// for its own page only); Kitajaga's share-chooser receiver (manifest) sent the pick.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h1600dp")
class InsuranceJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = SignedIn.signOut()

    /** The front screen's web view. */
    private fun webView(s: Steps): WebView? {
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(s.activity.window.decorView)
    }

    /** The views under [v], itself first. */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The URL that the front screen's web view loaded. */
    private fun loaded(s: Steps): String = webView(s)?.let { shadowOf(it).lastLoadedUrl }.toString()

    // The consent text's links are a ClickableText, and the host's legacy text layout resolves every point of it to the
    // text's start or end, so no tap lands on a link: the test sends the action that the link's click sends.
    private fun link(s: Steps, action: PersonalAccidentFormAction) = (s.activity as PersonalAccidentFormActivity).sendIntent(action).also { s.settle() }

    /** The form as a user reaches it: the home's category, the insurance campaign, its contribution, a payment method. */
    private fun formFromTheStart(): Steps = Steps.launch().waitFor("Asuransi").apply {
        if ("Mengerti" in shown()) tap("Mengerti")
        tap("Asuransi")
        waitFor("Asuransi Kecelakaan Diri Saling Jaga").tap("Asuransi Kecelakaan Diri Saling Jaga")
        for (doc in listOf("Laporan keuangan", "Unduh brosur")) { org.robolectric.shadows.ShadowToast.reset(); waitFor(doc).tap(doc); assertTrue(shown().toString(), "toast: Berkas sedang diunduh" in shown()) } // the footer's documents download as its RIPLAY does
        waitFor("Donasi sekarang").tap("Donasi sekarang")
        waitFor("Rp10.000").tap("Rp10.000")
        waitFor("BCA Virtual Account")
        // An insurance method's row shows neither the balance line nor the maintenance line of the row layout that it shares.
        assertTrue(views(activity.window.decorView).none { it.isShown && it.id in listOf(R.id.textBalance, R.id.textUnderMaintenance) })
        tap("BCA Virtual Account")
        waitFor("Lanjut pembayaran")
    }

    private fun token(server: String) = Store.table("insurance_tokens").single { it["server"].asString == server }["access_token"].asString

    @Test
    fun buysCoverAndOpensKitajagaWithItsToken() {
        SignedIn.user()
        val s = formFromTheStart()
        assertEquals("PersonalAccidentFormActivity", s.activity.javaClass.simpleName)
        assertTrue(s.shown().containsAll(listOf("Asuransi Kecelakaan Diri Saling Jaga", "Rp10.000", "BCA Virtual Account")))
        // The consent text's product-summary link with the form empty: the terms page is not opened.
        link(s, PersonalAccidentFormAction.SummarySJAccidentMicroClicked)
        assertEquals("PersonalAccidentFormActivity", s.activity.javaClass.simpleName)
        s.tap("term-and-condition-checkbox")
        s.tap("Lanjut pembayaran")
        s.print()
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("Nama lengkap wajib diisi", "NIK wajib diisi")))
        assertTrue(Store.table("pa_purchases").isEmpty())
        // She fills it herself: her birth date from the picker's wheels (a press on the field opens them), then agrees and pays.
        listOf("type Nama lengkap=Siti Rahmawati", "type NIK=3171015507900002", "type Tempat lahir=Surabaya", "tap Tanggal lahir",
            "drag 17", "drag Agustus", "drag 1988", "tap Pilih").forEach(s::run)
        assertTrue(s.shown().toString(), "17 Agustus 1988" in s.shown())
        listOf("tap term-and-condition-checkbox", "tap Saya setuju", "tap Lanjut pembayaran", "wait").forEach(s::run)
        assertEquals("PaymentInstructionActivity", s.activity.javaClass.simpleName)
        assertTrue(s.shown().toString(), s.shown().containsAll(listOf("880807900002", "Rp14.000")))
        assertEquals("Siti Rahmawati", Store.table("pa_purchases").single()["fullname"].asString)

        SignedIn.user("081298765432")
        val member = formFromTheStart().waitFor("3201012345670001")
        assertTrue(member.shown().toString(), member.shown().containsAll(listOf("Budi Santoso", "3201012345670001", "Bandung")))
        // The consent text's links (shown while the policy is not agreed) open the terms page: the product summary, the
        // stand-in's page with the member's data in its query; the privacy policy, its text.
        assertTrue(member.shown().any { "kebijakan privasi" in it && "ringkasan produk" in it })
        link(member, PersonalAccidentFormAction.SummarySJAccidentMicroClicked)
        assertTrue(member.shown().toString(), "Ringkasan produk" in member.shown())
        testsupport.await { "riplay-personal?nama_lengkap=Budi%20Santoso" in loaded(member) }
        assertTrue(java.net.URL(loaded(member)).readText().contains("Ringkasan Produk Asuransi Kecelakaan Diri"))
        member.back()
        link(member, PersonalAccidentFormAction.PrivacyPolicyClicked)
        testsupport.await { shadowOf(webView(member)).lastLoadDataWithBaseURL?.data.orEmpty().contains("Data diri Anda digunakan") }
        assertTrue(member.shown().toString(), "Kebijakan privasi" in member.shown())
        member.back()
        // Not agreed yet: the button does nothing.
        member.tap("Lanjut pembayaran")
        assertEquals(1, Store.table("pa_purchases").size)
        member.tap("term-and-condition-checkbox")
        member.tap("Saya setuju")
        member.tap("Lanjut pembayaran")
        member.run("wait")
        member.print()
        val bought = Store.table("pa_purchases").last()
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
        assertEquals("granted", webView(life)!!.cameraAnswer("https://app.example"))
        assertEquals("denied", webView(life)!!.cameraAnswer("https://lain.example"))

        // Sharing (nothing in the page sends OnShareClicked): the chooser is started with the receiver's callback (under
        // SDK 35's chooser-result key), which Android sends with the picked app after a pick; the manifest's receiver takes it.
        (kitajaga.activity as KitajagaActivity).sendIntent(KitajagaViewModel.SupportersState.OnShareClicked)
        var chooser: Intent? = null
        testsupport.await { chooser = chooser ?: shadowOf(app).nextStartedActivity; chooser != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        @Suppress("DEPRECATION") val callback = chooser!!.getParcelableExtra<android.content.IntentSender>("android.intent.extra.CHOOSER_RESULT_INTENT_SENDER")!!
        assertEquals(1, app.packageManager.queryBroadcastReceivers(Intent(app, ShareChooserBroadcastReceiver::class.java), 0).size)
        callback.sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, android.content.ComponentName("com.example.chat", "com.example.chat.ShareActivity")), null, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The callback is immutable: Android sends it as built (the picked app is not filled in).
        assertTrue(shadowOf(app).broadcastIntents.any { it.component?.className == ShareChooserBroadcastReceiver::class.java.name && it.getStringExtra("test") == "test" })
    }
}
