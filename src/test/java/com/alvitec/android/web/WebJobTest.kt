package com.alvitec.android.web

import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebView
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.android.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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
        fun asked(origin: String) = object : PermissionRequest() {
            var answer = ""
            override fun getOrigin(): Uri = Uri.parse(origin)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { answer = "granted" }
            override fun deny() { answer = "denied" }
        }.also { web.webChromeClient!!.onPermissionRequest(it) }.answer
        assertEquals("granted", asked("https://support.charity.example"))
        assertEquals("denied", asked("https://lain.example"))

        val other = Steps.start(WebNavigatorImpl().createIntent(app, "https://lain.example/halaman", "", null))
        assertEquals(MainActivity::class.java, other.activity.javaClass)
    }
}
