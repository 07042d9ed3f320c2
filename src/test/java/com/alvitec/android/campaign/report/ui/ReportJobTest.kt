/*
 * Runs the report flow end to end on the in-process server store. It opens the campaign detail for
 * 101, calls logCampaignEvent on that activity, and then types into and taps fields found by their
 * shown labels. Results are read both from what the screen shows and from the stored "reports" and
 * "report_attachments" rows.
 */
package com.alvitec.android.campaign.report.ui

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
import server.Store
import testsupport.SignedIn

// Reporting a campaign, opened from its page as the campaign's pages open it: a reason under 30 characters is refused on the
// form; a full report is stored with the photo picked on its add-photo tile.
@RunWith(StartProgram.ManifestProviders::class)
class ReportJobTest {
    /**
     * Clears the signed-in user so that it does not carry into other tests.
     */
    @After
    fun signOut() = SignedIn.signOut()

    @Test
    fun aShortReasonIsRefusedAndAFullReportStored() {
        SignedIn.user()
        val app = RuntimeEnvironment.getApplication()
        val s = Steps.start(CampaignIntentFactory().createCampaignDetailIntent(app, CampaignDetailIntentParam.Banner("101")))
        // The header comment says this is how the campaign's pages open the report form. Campaign
        // 101 and its short name are passed.
        CampaignIntentFactory().logCampaignEvent(s.activity, 101L, "bantuadikrina")
        s.settle()
        s.type("Nama lengkap", "Siti Aminah")
        s.type("Nomor telepon", "081298765432")
        s.type("Email", "siti@contoh.id")
        // "Palsu" is 5 characters, under the 30-character minimum.
        s.type("Alasan laporan", "Palsu")
        s.tap("Kirim laporan")
        s.print()
        assertTrue(s.shown().toString(), "Laporan minimal 30 karakter" in s.shown())
        // The refusal happens on the form, so no report row exists.
        assertEquals(0, Store.table("reports").size)

        // run takes text commands: tap the add-photo tile, then pick the drawable file as the
        // photo.
        listOf("tap Tambah foto", "pick src/main/res/drawable/ic_xendit.png").forEach(s::run)
        // The reason field is found by its current text "Palsu" and given a reason of more than 30
        // characters.
        s.type("Palsu", "Foto pasien diambil dari kampanye lain tanpa izin keluarga.")
        s.tap("Kirim laporan")
        // A longer settle gives the photo upload and the submit time to finish.
        s.settle(2_000)
        s.print()
        val report = Store.table("reports").single()
        assertEquals("101", report.get("campaign_id").asString)
        assertEquals("Siti Aminah", report.get("name").asString)
        // The report's one attachment is "lampiran-" plus the id of the single stored attachment,
        // linking the report to the uploaded photo.
        assertEquals("lampiran-" + Store.table("report_attachments").single().get("id").asString, report.get("attachments").asJsonArray.single().asString)
        assertTrue(s.shown().toString(), "toast: Laporan berhasil dikirim" in s.shown())
    }
}
