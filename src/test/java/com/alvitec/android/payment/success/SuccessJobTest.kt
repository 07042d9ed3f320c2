/*
 * Runs the real payment screens under Robolectric against the Store, whose rows the test edits
 * directly. Each donation is created through the helpers, switched to paid in its stored row and
 * opened through its payment intent, and the test checks which activity the flow settles on. The
 * insurance part starts from the form activity, taps through to payment, marks the new purchase
 * paid and advances the main looper's clock so the instruction page moves on.
 */
package com.alvitec.android.payment.success

import android.content.Intent
import android.os.Looper
import app.payment.intent.PaymentIntentFactory
import com.alvitec.android.payment.R
import com.alvitec.android.insurance.api.model.PersonalAccidentFormParam
import com.alvitec.android.insurance.personalaccident.form.PersonalAccidentFormActivity
import com.alvitec.android.payment.success.insurance.InsurancePaymentSuccessActivity
import com.alvitec.android.payment.success.donation.DonationSuccessActivity
import com.alvitec.android.payment.success.zakat.MelteBexActivity
import com.alvitec.android.payment.summary.prelisted.PreListedSummaryActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import server.Store
import testsupport.Donations
import testsupport.SignedIn

// A donation and a zakat, set paid by the test (billing answers unpaid): the payment summary goes on to their success pages;
// a pre-listed campaign's to its pre-listed summary; an insurance's payment instruction to the insurance success page.
@RunWith(StartProgram.ManifestProviders::class)
@Config(qualifiers = "w411dp-h1600dp")
class SuccessJobTest {
    @Test
    fun paidDonationsReachTheirSuccessPages() {
        SignedIn.user()
        // Creates one donation, forces it paid and opens its payment intent; the returned Steps
        // has settled for four seconds, so the caller can read the activity it landed on.
        fun paid(campaignId: Long, type: DonationType): Steps {
            // The second part of create's pair is the response JSON; the new id is read from
            // data[0].id, here for 50_000 with payment method 7.
            val id = Donations.create(campaignId, 50_000, 7).second.getAsJsonArray("data")[0].asJsonObject.get("id").asLong
            // Status 4 is what the summary takes as paid; the !! fails the test if the row was
            // never stored.
            Store.find("donations", id)!!.addProperty("status_id", 4)
            return Steps.start(PaymentIntentFactory().createDonationPaymentIntent(RuntimeEnvironment.getApplication(), id, type, PaymentMethodType.VIRTUAL_ACCOUNT))
                .apply { settle(4_000); print() }
        }
        assertEquals(DonationSuccessActivity::class.java, paid(101, DonationType.DONATION).activity.javaClass)
        assertEquals(MelteBexActivity::class.java, paid(107, DonationType.ZAKAT).activity.javaClass)
        // A pre-listed campaign lands on its own summary rather than a success page, so its
        // campaign text is checked among the shown strings as well.
        val preListed = paid(106, DonationType.PRELISTED)
        assertEquals(PreListedSummaryActivity::class.java, preListed.activity.javaClass)
        assertTrue(preListed.shown().toString(), "Donasimu membantu membangun kembali rumah korban gempa Cianjur." in preListed.shown())

        // an insurance bought on its form (a member's), set paid: its payment instruction, polling, goes on to its success page
        SignedIn.user("081298765432")
        val param = PersonalAccidentFormParam(PersonalAccidentFormParam.Campaign(id = "104", title = "Wakaf Sumur untuk Sekolah Desa Sumba"),
            PersonalAccidentFormParam.PaymentMethod("ch-bca", "BCA Virtual Account", "", PaymentMethodType.VIRTUALACCOUNT), "1", 10_000)
        val form = Steps.start(Intent(RuntimeEnvironment.getApplication(), PersonalAccidentFormActivity::class.java).putExtra("BUNDLE_KEY_PARAM", param))
        // The taps run in this order, and together they create the purchase row that is edited
        // below.
        listOf("term-and-condition-checkbox", "Saya setuju", "Lanjut pembayaran").forEach(form::tap)
        // single() fails unless exactly one purchase was stored; paid_at is in epoch seconds.
        Store.table("pa_purchases").single().apply { addProperty("status", "PAID"); addProperty("paid_at", System.currentTimeMillis() / 1000) }
        // Each of the eleven rounds moves the main looper's clock on by one second and then
        // settles, so the instruction page's repeated status checks can run and find the PAID row.
        repeat(11) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); form.settle(300) }
        form.settle(3_000)
        form.print()
        assertEquals(InsurancePaymentSuccessActivity::class.java, form.activity.javaClass)
        val app = RuntimeEnvironment.getApplication()
        // The success text is looked up through its string resource, so the check follows the
        // resource's current wording.
        assertTrue(form.shown().toString(), app.getString(R.string.insurance_purchase_detail_payment_success) in form.shown())
    }
}
