/*
 * Shows a payment page in a WebView and then hands off to the payment result screen. onCreate sets
 * up the WebView and reads two intent extras: a callback URL, which is checked with URI.create and
 * given to DanaWebViewClient, and a start URL, which is loaded last. The static launchPayment
 * reads the donation details from the activity's intent, opens the result screen with "DANA" as
 * the payment method, and then closes the activity.
 */
package com.alvitec.android.payment.web

import android.os.Bundle
import app.shared.common.core.ui.base.BaseActivity
import app.shared.common.navigation.intent.createPaymentResultIntent
import app.shared.common.navigation.intent.navigator
import app.shared.common.payment.databinding.ActivityPaymentWebBinding
import app.shared.common.payment.web.DanaWebViewClient
import com.alvitec.android.payment.R
import java.net.URI

class DanaWebActivity : BaseActivity() {
    private val layoutId: Int = R.layout.activity_payment_web

    override fun getLayoutResId(): Int = layoutId

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread. It is inflated on first use, in setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaymentWebBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding.wvDana) {
            with(settings) {
                useWideViewPort = true
                javaScriptEnabled = true
                loadWithOverviewMode = true
                domStorageEnabled = true
            }
            // The !! throws NullPointerException in onCreate if the extra is missing, so callers
            // must always supply it.
            val urlCallback = intent.getStringExtra("BUNDLE_KEY_DIRECT_URL")!!
            // Fails early on a malformed callback URL
            URI.create(urlCallback).path
            // The client is set before loadUrl below, so the first page load already goes through
            // it.
            webViewClient = DanaWebViewClient(urlCallback, this@DanaWebActivity)
        }

        with(binding.tb.toolbar) {
            J1(this)
            F1()?.apply {
                r(getString(R.string.payment_via_dana))
                m(true)
            }
        }

        // The start URL is loaded only after the settings, client and toolbar are in place. It
        // also uses !!, so a missing extra crashes here.
        binding.wvDana.loadUrl(intent.getStringExtra("BUNDLE_KEY_URL")!!)
    }

    companion object {

        @JvmStatic
        fun launchPayment(pActivity: DanaWebActivity) {
            // A missing ID falls back to 0L and a missing type to "donation". The title and
            // category may stay null.
            val fundraiseId = pActivity.intent.getLongExtra("BUNDLE_KEY_DONATION_ID", 0L)
            val fundraiseIdType = pActivity.intent.getStringExtra("BUNDLE_KEY_DONATION_TYPE") ?: "donation"
            val campaignTitle = pActivity.intent.getStringExtra("BUNDLE_KEY_CAMPAIGN_TITLE")
            val categoryName = pActivity.intent.getStringExtra("BUNDLE_KEY_CATEGORY_NAME")

            pActivity.startActivity(
                pActivity.navigator().createPaymentResultIntent(
                    pActivity,
                    fundraiseId,
                    fundraiseIdType,
                    "DANA",
                    campaignTitle,
                    categoryName
                )
            )

            // Finishing removes the web screen from the back stack, so pressing back from the
            // result screen does not return to the payment page.
            pActivity.finish()
        }
    }
}
