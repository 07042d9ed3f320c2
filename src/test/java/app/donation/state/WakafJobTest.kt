package app.donation.state

import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.payment.summary.instructions.PaymentInstructionActivity
import com.alvitec.android.start.StartProgram
import com.alvitec.android.start.Steps
import com.clevertap.android.sdk.CleverTapAPI
import navigation.CampaignIntentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import server.Store
import testsupport.SignedIn

// A wakaf from its campaign's page, with CleverTap's "tipping" on (the V2 sheet): the method picked beside the amount stands on
// the sheet; the donor named on the sheet is confirmed on the wakaf sheet, whose pay button creates the wakaf and opens its payment instruction.
@RunWith(StartProgram.ManifestProviders::class)
class WakafJobTest {
    @Test
    fun wakafIsConfirmedOnItsSheetThenPaid() {
        SignedIn.user()
        val config = CleverTapAPI.getDefaultInstance(RuntimeEnvironment.getApplication())!!.productConfig()
        config.setDefaults(hashMapOf<String, Any>("tipping" to true))
        for (i in 0..100) if (!config.getBoolean("tipping")) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(config.getBoolean("tipping"))
        val s = Steps.start(CampaignIntentFactory().createCampaignDetailIntent(RuntimeEnvironment.getApplication(), CampaignDetailIntentParam.Banner("104")))
        s.settle(4_000)
        val before = Store.table("donations").size
        for (step in listOf("tap Donasi sekarang", "type Nominal donasi lainnya=50000", "tap Lanjut pembayaran", "tap BCA Virtual Account",
            "type Nama lengkap=Siti Rahmawati", "tap Lanjut pembayaran wakaf")) s.run(step).also { s.print() }
        assertTrue((s.activity as FragmentActivity).supportFragmentManager.findFragmentByTag(WakafPaymentFragment.TAG) != null)
        assertEquals(before, Store.table("donations").size)
        for (step in listOf("tap Lanjut pembayaran", "wait")) s.run(step).also { s.print() }
        val wakaf = Store.table("donations").last()
        assertEquals(listOf("104", "50000", "7"), listOf("campaign_id", "amount", "payment_method_id").map { wakaf.get(it).asString })
        assertTrue(s.activity is PaymentInstructionActivity)
    }
}
