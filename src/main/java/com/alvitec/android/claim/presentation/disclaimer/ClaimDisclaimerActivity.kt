/*
 * Shows a disclaimer page in a WebView and wires the claim button to DisclaimerButtonListener. The
 * disclaimer URL, claim URL and claim type all come from the launching intent and are read lazily.
 * Only the disclaimer URL is read during onCreate. claimType and claimUrl are public and are not
 * read in this class.
 */
package com.alvitec.android.claim.presentation.disclaimer

import android.annotation.SuppressLint
import android.os.Bundle
import com.alvitec.android.claim.R
import com.alvitec.android.claim.databinding.DisclaimerBinding
import com.alvitec.android.commonui.presentation.base.BaseActivity

class ClaimDisclaimerActivity : BaseActivity() {

    /**
     * The !! throws a NullPointerException on first access if the intent lacks this extra, and the
     * same holds for the two URL extras below.
     */
    val claimType by lazy {
        intent.getStringExtra(BUNDLE_KEY_CLAIM_TYPE)!!
    }

    val claimUrl by lazy {
        intent.getStringExtra(BUNDLE_KEY_CLAIM_URL)!!
    }

    private val disclaimerUrl by lazy {
        intent.getStringExtra(BUNDLE_KEY_DISCLAIMER_URL)!!
    }

    /**
     * The binding is created on first use without synchronization, which is fine as long as only
     * the main thread touches it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        DisclaimerBinding.inflate(layoutInflater)
    }

    override val layoutId: Int = R.layout.activity_claim_disclaimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The settings and client must be configured before loadUrl so that they apply to the
        // first page load.
        configureWebView()

        binding.webView.loadUrl(disclaimerUrl)

        binding.buttonClaim.setOnClickListener(DisclaimerButtonListener(this))
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        binding.webView.settings.apply {
            // JavaScript and DOM storage are switched on for the loaded page; the SuppressLint
            // annotation above silences the lint warning for this.
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
        }

        binding.webView.webViewClient = DisclaimerWebViewClient(this)
    }

    companion object {

        private const val BUNDLE_KEY_CLAIM_TYPE = "BUNDLE_KEY_CLAIM_TYPE"
        private const val BUNDLE_KEY_CLAIM_URL = "BUNDLE_KEY_CLAIM_URL"
        private const val BUNDLE_KEY_DISCLAIMER_URL = "BUNDLE_KEY_DISCLAIMER_URL"

    }

}
