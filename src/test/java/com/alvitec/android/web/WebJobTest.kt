package com.alvitec.android.web

import android.webkit.WebView
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.cameraAnswer

// The web page for a link the program opens (the register screen's terms link, from the start): a link on
// the app's own hosts loads in the page's web view; a link on another host goes home instead. A page asking for the
// camera gets it on the app's own hosts only.
@RunWith(StartProgram.ManifestProviders::class)
class WebJobTest {
    private val terms = "https://support.charity.example/hc/en-us/articles/360005344814-Syarat-Ketentuan"

    @Test
    fun loadsTheAppsOwnPagesOnly() {
        val app = RuntimeEnvironment.getApplication()
        // From the start: onboarding, the log-in page, its register link, the register page's terms link.
        val s = Steps.launch()
        for (step in listOf("tap Start donating", "tap Daftar", "tap Dengan mendaftar, kamu menyetujui Syarat dan Ketentuan")) s.run(step)
        assertEquals(WebActivity::class.java, s.activity.javaClass)
        s.print()
        val web = s.activity.window.decorView.findViewById<WebView>(R.id.webView)
        assertEquals(terms, shadowOf(web).lastLoadedUrl)
        assertEquals("granted", web.cameraAnswer("https://support.charity.example"))
        assertEquals("denied", web.cameraAnswer("https://lain.example"))

        val other = Steps.start(WebNavigatorImpl().createIntent(app, "https://lain.example/halaman", "", null))
        assertEquals(MainActivity::class.java, other.activity.javaClass)
    }
}
