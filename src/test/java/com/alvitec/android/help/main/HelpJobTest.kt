package com.alvitec.android.help.main

import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import help.navigation.HelpNavigatorImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.Store
import testsupport.SignedIn
import testsupport.navigated
import testsupport.click
import testsupport.semanticsNodes
import androidx.compose.ui.semantics.SemanticsProperties
import android.graphics.Bitmap
import android.os.Looper
import java.io.File
import org.robolectric.Shadows.shadowOf
import testsupport.clickOn
import chat.KiwkHelpCenter
import com.alvitec.android.help.form.HelpFormActivity

// The help centre and its contact form against the API stand-in, signed in: a topic opens its answers in the browser,
// the chat row starts the support chat (the stand-in); the form refuses an empty question, and
// sends a filled one with a photo picked from the gallery, which the stand-in stores with the uploaded photo.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h1600dp")
class HelpJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun sendsTheContactForm() {
        SignedIn.user()
        val help = Steps.start(navigated { HelpNavigatorImpl().launchScreen(it, false) })
        help.print()
        assertTrue(help.shown().toString(), help.shown().containsAll(listOf("Donasi", "Asuransi Contoh", "Help centre")))
        // A topic's answers open in the browser.
        clickOn(semanticsNodes(help.activity), "Donasi")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://support.contoh.example/hc/en-us/categories/115000406993-Donatur", shadowOf(app).nextStartedActivity.dataString)
        // The chat row shows with the remote config's help_chat_enabled on (its default); its tap starts the chat (the stand-in)
        // on the help centre.
        val chat = Steps.start(navigated { HelpNavigatorImpl().launchScreen(it, false) })
        chat.tap("Chat with us")
        assertTrue(KiwkHelpCenter.instance.client.isStarted && KiwkHelpCenter.instance.client.activity === chat.activity)

        val s = Steps.start(HelpNavigatorImpl().createIntent(app))
        s.type("Email", "siti.rahmawati@contoh.id")
        s.tap("Dropdown menu")
        s.tap("Donasi")
        // The problem's dropdown, the second one on the form.
        click(semanticsNodes(s.activity).filter { "Dropdown menu" in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } }[1])
        s.settle()
        s.print()
        s.tap("Donasi belum terverifikasi")
        s.tap("Kirim")
        assertTrue(s.shown().toString(), "Write at least 30 characters" in s.shown())
        assertTrue(Store.table("help_reports").isEmpty())
        // The add-photo tile opens the system's picker: back there leaves the form as it was; then the user picks a PNG.
        s.tap("help-form-upload-image")
        s.run("back")
        assertTrue(s.shown().toString(), s.activity is HelpFormActivity && "Donasi belum terverifikasi" in s.shown())
        s.tap("help-form-upload-image")
        val png = File.createTempFile("photo", ".png").apply { outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        s.run("pick $png")
        s.type("Send us your question or advice through this form.", "Donasi saya kemarin belum terverifikasi sampai sekarang, mohon dicek.")
        s.tap("Kirim")
        s.print()
        val report = Store.table("help_reports").single()
        assertEquals("siti.rahmawati@contoh.id", report["email"].asString)
        assertEquals("Category_id_11", report["category_id"].asString)
        assertEquals(Store.table("help_attachments").map { it["token"] }, report["attachments"].asJsonArray.toList())
        assertEquals(1, Store.table("help_attachments").size)
    }
}
