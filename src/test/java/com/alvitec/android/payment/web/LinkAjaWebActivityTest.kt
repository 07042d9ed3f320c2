/*
 * Starts LinkAjaWebActivity from the intent that PaymentIntentFactory builds, and calls its
 * WebViewClient directly through Robolectric's WebView shadow. Any other checkout URL stays in the
 * web view and starts nothing. A URL beginning with the finish address is taken over by the
 * activity: it starts PaymentSummaryActivity with the donation id, payment type and donation type
 * extras, and finishes.
 */
package com.alvitec.android.payment.web

import android.app.Application
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import app.payment.intent.PaymentIntentFactory
import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.LinkAjaWebIntentParam
import com.alvitec.android.payment.summary.payment.PaymentSummaryActivity
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Paying in the LinkAja page: reaching the success address opens the payment summary. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LinkAjaWebActivityTest {
    @Test
    fun theSuccessAddressOpensThePaymentSummaryAndClosesThePage() {
        val context = RuntimeEnvironment.getApplication()
        // The third argument is the finish address that the overridden URL below begins with; 77
        // is the donation id expected in the summary extras.
        val param = LinkAjaWebIntentParam(
            "https://pay.example/checkout", "tok en", "https://donate.example/linkaja/finish", 77L, DonationType.DONATION,
        )
        val intent = PaymentIntentFactory().createLinkAjaWebIntent(context, param)

        // setup() creates, starts and resumes the activity, and use closes the controller when the
        // block ends.
        Robolectric.buildActivity(LinkAjaWebActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val webView = activity.findViewById<WebView>(R.id.webView)
            // The client the activity installed on its web view, called directly in place of real
            // page navigation.
            val client = shadowOf(webView).webViewClient

            // Another page of the checkout stays in the web view.
            assertFalse(client.shouldOverrideUrlLoading(webView, "https://pay.example/otp"))
            // Returning false left the page to the web view, and no activity was started.
            assertNull(shadowOf(activity).nextStartedActivity)

            // The finish address with an added query string still counts as finished; true means
            // the activity handled the URL itself.
            assertTrue(client.shouldOverrideUrlLoading(webView, "https://donate.example/linkaja/finish?status=ok"))
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(PaymentSummaryActivity::class.java.name, started.component?.className)
            // The 0 default makes a missing extra fail the assertion.
            assertEquals(77L, started.getLongExtra("BUNDLE_KEY_DONATION_ID", 0))
            // LINKAJA is not in the param, so the activity supplies the payment type itself.
            assertEquals(PaymentMethodType.LINKAJA, started.getParcelableExtra<PaymentMethodType>("BUNDLE_KEY_PAYMENT_TYPE"))
            assertEquals(DonationType.DONATION, started.getParcelableExtra<DonationType>("BUNDLE_KEY_DONATION_TYPE"))
            // The web page closes once the summary is started.
            assertTrue(activity.isFinishing)
        }
    }
}
