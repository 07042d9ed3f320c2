/*
 * Runs a Midtrans payment, either inside a WebView or, for GoPay, by handing the URL to an
 * external app. onCreate configures the WebView and installs a PaymentWebViewClient built from the
 * parameter's payment type and the path of its success URL. It then either loads the redirect URL
 * or opens it as a deep link. The static openPaymentSummary starts PaymentSummaryActivity for the
 * donation and finishes this activity. Every parameter read tolerates a missing extra by falling
 * back to defaults.
 */
package com.alvitec.android.payment.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import com.alvitec.android.commonandroid.R as CommonR
import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.MidtransWebIntentParam
import com.alvitec.android.payment.databinding.ActivityPaymentWebBinding
import com.alvitec.android.payment.summary.payment.PaymentSummaryActivity
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorLogger
import payment.PaymentWebViewClient
import ui.base.BaseActivity
import extensions.showToast
import java.net.URI

class MidtransWebActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaymentWebBinding.inflate(layoutInflater)
    }
    override fun getLayoutId(): Int = R.layout.activity_payment_web

    // Read from the intent on every access
    private val intentParam: MidtransWebIntentParam?
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(BUNDLE_KEY_PARAM, MidtransWebIntentParam::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(BUNDLE_KEY_PARAM) as? MidtransWebIntentParam
        }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Same WebView setup as the LinkAja screen: scripts and DOM storage on, with the page
        // scaled to the screen width.
        binding.webView.settings.apply {
            useWideViewPort = true
            javaScriptEnabled = true
            loadWithOverviewMode = true
            domStorageEnabled = true
        }

        // The client must be installed before any load so it sees the first navigation. URI.create
        // throws IllegalArgumentException on a malformed successUrl, aborting onCreate, and only
        // the URL's path is passed as the callback.
        binding.webView.webViewClient =
            PaymentWebViewClient(
                paymentMethodType = intentParam?.paymentMethodType ?: PaymentMethodType.UNKNOWN, callbackUrl = URI.create(
                    intentParam?.successUrl ?: ""
                ).path, activity = this@MidtransWebActivity
            )

        val paymentData = intentParam
        val redirectUrl = paymentData?.url ?: ""
        val paymentMethodType = intentParam?.paymentMethodType
        // With a missing or empty URL nothing is loaded or opened.
        if (redirectUrl.isNotEmpty()) {
            // GoPay URLs leave the app through an ACTION_VIEW intent instead of loading in the
            // WebView, so the WebView stays unloaded behind it.
            if (paymentMethodType == PaymentMethodType.GOPAY) {
                // redirect to go pay deeplink
                openDeepLink(intentParam?.url ?: "")
            } else binding.webView.loadUrl(redirectUrl)
        }

        println("Param midtrans: $intentParam")
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the URL. Any
     * throwable is recorded to Crashlytics and shown as a toast instead of crashing the screen.
     */
    fun openDeepLink(gopayDeepLinkUrl: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(gopayDeepLinkUrl)
            startActivity(intent)
        } catch (throwable: Throwable) {
            ErrorLogger.getInstance().recordException(throwable)
            showToast(
                this, 0, message = getString(CommonR.string.payment_gopay_error_user_doesnt_have_the_app)
            )
        }
    }

    companion object {
        const val BUNDLE_KEY_PARAM = "BUNDLE_KEY_PARAM"

        /**
         * Always reports PAYMENT_GATEWAY, whatever the parameter's own method type. Without a
         * parameter it uses DonationType.DONATION and donation id 0, and each field read re-parses
         * the intent through the getter.
         */
        @JvmStatic
        fun openPaymentSummary(activity: MidtransWebActivity) {
            val donationId = activity.intentParam?.donationId ?: 0L
            activity.apply {
                startActivity(
                    PaymentSummaryActivity.createIntent(
                        this@apply,
                        intentParam?.donationType ?: DonationType.DONATION,
                        PaymentMethodType.PAYMENT_GATEWAY,
                        donationId
                    )
                )
            }.finish()
        }
    }
}
