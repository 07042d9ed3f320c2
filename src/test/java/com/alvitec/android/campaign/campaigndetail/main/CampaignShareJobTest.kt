package com.alvitec.android.campaign.campaigndetail.main

import android.content.ComponentName
import android.content.Intent
import android.content.IntentSender
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import navigation.CampaignIntentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.SignedIn
import testsupport.await
import testsupport.waitFor

// A campaign's share button, on its page opened as a home card opens it: the system chooser with the campaign's title and
// link; the app picked in it is reported, as Android does, to the chooser's sender (ShareChooserBroadcastReceiver).
@RunWith(StartProgram.ManifestProviders::class)
class CampaignShareJobTest {
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun sharesTheCampaignThroughTheChooser() {
        SignedIn.user()
        val app = RuntimeEnvironment.getApplication()
        val intent = CampaignIntentFactory().createCampaignDetailIntent(app, CampaignDetailIntentParam.Banner("101"))
        val s = Steps.start(intent).waitFor("Rp62.500.000")

        // The chooser leaves the app, so the button is clicked here rather than by Steps (which would take it).
        s.activity.findViewById<android.view.View>(R.id.buttonShare).performClick()
        await { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        println("share: $text")
        assertTrue(text, text.startsWith("Bantu Adik Rina Sembuh dari Leukemia\n\n"))
        assertTrue(text, "bantuadikrina?utm_source=socialsharing_donor_android_rumah-sehat&utm_medium=campaigndetail_general" in text)

        // The chooser's sender (SDK 35 keeps it under its result key), to which the system reports the app picked.
        @Suppress("DEPRECATION") val sender = chooser.extras!!.let { extras -> extras.keySet().map { extras.get(it) } }.filterIsInstance<IntentSender>().single()
        sender.sendIntent(app, 0, Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.whatsapp", "com.whatsapp.ContactPicker")), null, null)
        s.settle()
    }
}
