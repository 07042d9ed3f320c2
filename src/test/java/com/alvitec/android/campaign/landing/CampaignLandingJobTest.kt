package com.alvitec.android.campaign.landing

import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.alvitec.android.campaign.R
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The fundraising landing, opened as its deep link (ktbs://campaign-landing) opens it: "Mulai galang dana" opens the
// campaigner registration in the browser.
@RunWith(StartProgram.ManifestProviders::class)
class CampaignLandingJobTest {
    @Test
    fun opensTheRegistration() {
        val app = RuntimeEnvironment.getApplication()
        val s = Steps.start(CampaignLandingActivity.DeepLinkIntents.intentForDeepLinkMethod(app))
        s.print()
        assertTrue(s.shown().toString(), "Tanya soal galang dana" in s.shown())
        // The browser is outside the app: the tap is read before the host follows it.
        s.activity.findViewById<Button>(R.id.buttonPrimary).also { assertEquals("Mulai galang dana", it.text.toString()) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("/campaign/registration/info", browser.data!!.path)
    }
}
