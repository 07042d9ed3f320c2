package com.alvitec.android.payment.success

import app.payment.intent.PaymentIntentFactory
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
import server.Store
import testsupport.Donations
import testsupport.SignedIn

// A donation and a zakat, set paid by the test (billing answers unpaid): the payment summary goes on to their success pages;
// a pre-listed campaign's to its pre-listed summary.
@RunWith(StartProgram.ManifestProviders::class)
class SuccessJobTest {
    @Test
    fun paidDonationsReachTheirSuccessPages() {
        SignedIn.user()
        fun paid(campaignId: Long, type: DonationType): Steps {
            val id = Donations.create(campaignId, 50_000, 7).second.getAsJsonArray("data")[0].asJsonObject.get("id").asLong
            Store.find("donations", id)!!.addProperty("status_id", 4)
            return Steps.start(PaymentIntentFactory().createDonationPaymentIntent(RuntimeEnvironment.getApplication(), id, type, PaymentMethodType.VIRTUAL_ACCOUNT))
                .apply { settle(4_000); print() }
        }
        assertEquals(DonationSuccessActivity::class.java, paid(101, DonationType.DONATION).activity.javaClass)
        assertEquals(MelteBexActivity::class.java, paid(107, DonationType.ZAKAT).activity.javaClass)
        val preListed = paid(106, DonationType.PRELISTED)
        assertEquals(PreListedSummaryActivity::class.java, preListed.activity.javaClass)
        assertTrue(preListed.shown().toString(), "Donasimu membantu membangun kembali rumah korban gempa Cianjur." in preListed.shown())
    }
}
