/*
 * Hosts the LinkAja checkout in a WebView. onCreate reads the required parcelable parameter and
 * attaches a LinkAjaWebViewClient built from its direct URL and this activity. It then POSTs the
 * payment token to the checkout URL. The static openPaymentSummary hands off to
 * PaymentSummaryActivity using the same parameter's donation data and closes this screen.
 */
package com.alvitec.android.payment.web

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.LinkAjaWebIntentParam
import com.alvitec.android.payment.databinding.ActivityPaymentWebBinding
import com.alvitec.android.payment.summary.payment.PaymentSummaryActivity
import com.alvitec.commonmodel.PaymentMethodType
import payment.LinkAjaWebViewClient
import ui.base.BaseActivity
import java.net.URI
import java.net.URLEncoder

class LinkAjaWebActivity : BaseActivity() {
    /**
     * An unsynchronized lazy is enough because the binding is only touched from onCreate on the
     * main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaymentWebBinding.inflate(layoutInflater)
    }
    /**
     * Resolved once, on first use. The !! makes a missing extra, or one of another type, throw
     * NullPointerException at that first access, which happens in onCreate.
     */
    private val intentParam by lazy {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BUNDLE_KEY_INTENT_PARAM, LinkAjaWebIntentParam::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(BUNDLE_KEY_INTENT_PARAM) as? LinkAjaWebIntentParam
        })!!
    }
    override fun getLayoutId(): Int = R.layout.activity_payment_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding.webView) {
            // Lets the checkout page run scripts and use DOM storage. Wide viewport with overview
            // mode scales the page to the screen width.
            settings.apply {
                useWideViewPort = true
                javaScriptEnabled = true
                loadWithOverviewMode = true
                domStorageEnabled = true
            }

            val url = intentParam.directUrl
            URI.create(url).path
            webViewClient = LinkAjaWebViewClient(url, this@LinkAjaWebActivity)
        }

        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.payment_via_linkaja)
            setDisplayHomeAsUpEnabled(true)
        }

        // Post the payment token to the checkout page
        val postString =
            "Message=" + URLEncoder.encode(intentParam.paymentToken, "UTF-8")
        // postUrl sends postString as a form body, with the token URL-encoded. For example, a
        // token "a b+c" goes out as Message=a+b%2Bc.
        binding.webView.postUrl(intentParam.paymentCheckoutUrl, postString.toByteArray())
    }

    companion object {
        const val BUNDLE_KEY_INTENT_PARAM = "BUNDLE_KEY_INTENT_PARAM"

        @JvmStatic
        fun openPaymentSummary(activity: LinkAjaWebActivity) {
            activity.apply {
                val donationId = intentParam.donationId
                startActivity(
                    PaymentSummaryActivity.createIntent(
                        this,
                        intentParam.donationType,
                        PaymentMethodType.LINKAJA,
                        donationId
                    )
                )
            }.finish()
        }
    }
}
