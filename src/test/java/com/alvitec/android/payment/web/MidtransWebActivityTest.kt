package com.alvitec.android.payment.web

import android.app.Application
import android.webkit.WebView
import app.payment.intent.PaymentIntentFactory
import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.MidtransWebIntentParam
import com.alvitec.android.payment.summary.payment.PaymentSummaryActivity
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Paying in the Midtrans page: the page loads, and its finish address opens the payment summary. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MidtransWebActivityTest {
    @Test
    fun theFinishAddressOpensThePaymentSummary() {
        val param = MidtransWebIntentParam(
            "", PaymentMethodType.PAYMENT_GATEWAY,
            "https://donate.example/payment/finish", 91L, DonationType.DONATION,
        )
        val intent = PaymentIntentFactory().createMidtransWebIntent(RuntimeEnvironment.getApplication(), "abc", param)

        Robolectric.buildActivity(MidtransWebActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val webView = activity.findViewById<WebView>(R.id.webView)
            // The snap token becomes the snap redirection page (on the setting's host, the stand-in when started).
            val host = System.getProperty("alvitec.web.midtrans", "https://app.midtrans.com")
            assertEquals("$host/snap/v3/redirection/abc", shadowOf(webView).lastLoadedUrl)

            // The snap page sends the payer to the finish path on its own host.
            val client = shadowOf(webView).webViewClient
            assertTrue(client.shouldOverrideUrlLoading(webView, "https://app.midtrans.com/payment/finish?order_id=91"))

            val started = shadowOf(activity).nextStartedActivity
            assertEquals(PaymentSummaryActivity::class.java.name, started.component?.className)
            assertEquals(91L, started.getLongExtra("BUNDLE_KEY_DONATION_ID", 0))
            assertEquals(PaymentMethodType.PAYMENT_GATEWAY, started.getParcelableExtra<PaymentMethodType>("BUNDLE_KEY_PAYMENT_TYPE"))
            assertTrue(activity.isFinishing)
        }
    }
}
