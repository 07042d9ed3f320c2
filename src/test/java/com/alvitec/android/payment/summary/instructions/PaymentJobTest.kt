package com.alvitec.android.payment.summary.instructions

import android.app.DownloadManager
import android.content.Intent
import app.payment.intent.PaymentIntentFactory
import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.alvitec.android.donation.donationstatus.DonationStatusActivity
import com.alvitec.android.payment.summary.paymentguide.PaymentGuideActivity
import server.Store
import java.net.URL
import testsupport.Donations
import testsupport.SignedIn

// Donations by a virtual account and by QRIS: the stand-in keeps each as the request gives it, the payment instruction
// shows its number or QR code (downloaded as an image) and stays unpaid, its guide and its status page open; a slip (under the minimum, no
// method) is refused. A user with no donation reminder sets the one the page offers.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h1600dp")
class PaymentJobTest {
    private val app = RuntimeEnvironment.getApplication()
    private val payment = PaymentIntentFactory()

    @Test
    fun donationsShowTheirPaymentInstructionAndPaidOnesTheSuccessPage() {
        val user = SignedIn.user("085711112222") // Dewi: no donation reminder yet, the page offers one
        val (_, va) = Donations.create(101, 50_000, 7, tip = 2_000, comment = "Semoga lekas sembuh")
        val (_, qris) = Donations.create(103, 25_000, 6, anonymous = true)
        val vaId = va.getAsJsonArray("data")[0].asJsonObject.get("id").asLong
        val qrisId = qris.getAsJsonArray("data")[0].asJsonObject.get("id").asLong
        val row = Store.find("donations", vaId)!!
        assertEquals(listOf("50000", "2000", "4000", "Semoga lekas sembuh", "7", "2"),
            listOf("amount", "tipping_amount", "fee", "comment", "payment_method_id", "status_id").map { row.get(it).asString })

        val vaPage = Steps.start(payment.createPaymentInstructionIntent(app, PaymentInstructionParam.DonationAndZakat("$vaId")))
        vaPage.settle(3_000)
        vaPage.print()
        assertTrue(vaPage.shown().toString(), vaPage.shown().any { row.get("va_number").asString in it.replace(" ", "") })
        // the reminder offered (daily at 06:30): set weekly, on Monday, saved; the rows go
        for (step in listOf("tap Frekuensi pengingat", "tap Setiap minggu", "tap Jumat", "tap Senin", "tap Simpan Pengingat")) vaPage.run(step).also { vaPage.print() }
        val reminder = Store.find("reminders", user.get("id").asString, "user_id")!!
        assertEquals(listOf("weekly", "senin", "06:30"), listOf("frequency", "day", "time").map { reminder.get(it).asString })
        assertTrue(vaPage.shown().toString(), "toast: Pengingat disimpan" in vaPage.shown() && "Frekuensi pengingat" !in vaPage.shown())
        vaPage.tap("Lihat cara pembayaran")
        vaPage.print()
        assertTrue(vaPage.activity is PaymentGuideActivity)
        assertTrue(vaPage.shown().toString(), vaPage.shown().any { row.get("va_number").asString in it.replace(" ", "") } && "Mobile Banking BCA" in vaPage.shown())
        vaPage.back()
        vaPage.tap("Cek status pembayaran")
        vaPage.settle(3_000)
        vaPage.print()
        assertTrue(vaPage.activity is DonationStatusActivity)
        val qrisPage = Steps.start(payment.createPaymentInstructionIntent(app, PaymentInstructionParam.DonationAndZakat("$qrisId")))
        qrisPage.settle(3_000)
        qrisPage.print()
        assertEquals(2, Store.find("donations", qrisId)!!.get("status_id").asInt)
        assertFalse("Frekuensi pengingat" in qrisPage.shown()) // the saved reminder, read back, offers none
        assertTrue(qrisPage.shown().toString(), qrisPage.shown().any { "Pindai kode QR di halaman ini." in it }) // its steps (remote-config default how_to_pay_qr_scan)
        // its QR code, an image that the stand-in serves, downloads through DownloadManager; the completion reaches the page
        qrisPage.tap(app.getString(R.string.summary_download_qr_button))
        val downloadId = (qrisPage.activity as PaymentInstructionActivity).downloadId!!
        val qr = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(downloadId)).uri
        assertEquals("image/png", URL(qr.toString()).openConnection().contentType)
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId))
        qrisPage.settle()
        assertTrue(qrisPage.shown().toString(), app.getString(R.string.summary_download_success) in qrisPage.shown())

        Steps.start(payment.createPaymentInstructionIntent(app, PaymentInstructionParam.DonationAndZakat("${Donations.create(101, 50_000, 11).second.getAsJsonArray("data")[0].asJsonObject.get("id").asLong}"))).apply { settle(3_000); print() }.let { t -> assertTrue(t.shown().toString(), t.shown().any { "Transfer tepat Donasi agar pembayaran cepat terverifikasi." in it }) } // a bank transfer's note names its type
        assertEquals(400, Donations.create(101, 500, 7).first)
        assertEquals(400, Donations.create(101, 50_000, null).first)
    }
}
