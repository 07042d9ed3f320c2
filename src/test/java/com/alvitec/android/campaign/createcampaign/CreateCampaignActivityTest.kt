package com.alvitec.android.campaign.createcampaign

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import com.alvitec.android.campaign.R
import com.alvitec.android.start.StartProgram
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Creating a campaign in the web page: the page loads from the API stand-in, its title names the toolbar, web links leave for the browser. */
@RunWith(StartProgram.ManifestProviders::class)
class CreateCampaignActivityTest {
    @Test
    fun thePageLoadsAndNamesTheToolbar() {
        val intent = CreateCampaignActivity.DeepLinkIntents.intentForDeepLinkMethod(RuntimeEnvironment.getApplication())

        Robolectric.buildActivity(CreateCampaignActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idle()
            val webView = activity.findViewById<WebView>(R.id.webView)
            // The page is the stand-in's (the setting alvitec.web.apps), and it serves it.
            val page = System.getProperty("alvitec.web.apps") + "/whatsapp-share"
            assertEquals(page, shadowOf(webView).lastLoadedUrl)
            assertTrue(java.net.URL(page).readText().contains("Mulai galang dana"))

            // The finished page's title (under Robolectric the web view reports its address) names the toolbar.
            val client = shadowOf(webView).webViewClient
            client.onPageFinished(webView, page)
            assertTrue(webView.title!!.isNotEmpty())
            assertEquals(webView.title, activity.supportActionBar?.title)

            assertTrue(client.shouldOverrideUrlLoading(webView, "https://apps.donate.example/terms"))
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals("https://apps.donate.example/terms", started.dataString)
        }
    }
}
