/*
 * Hosts a WebView that loads a claim URL taken from the launching Intent, with JavaScript, DOM
 * storage and file access enabled and custom view and chrome clients bound to this activity. File
 * chooser results arrive in onActivityResult under request code 1001 and are handed to
 * filePathCallback, which is then cleared. Back does not return to the previous screen; it starts
 * the navigator's intent in a new, cleared task.
 */
package com.alvitec.android.claim.presentation.request

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import com.alvitec.android.claim.R
import shared.android.app.claim.databinding.ActivityClaimWebBinding
import shared.android.app.claim.presentation.request.ClaimWebChromeClient
import shared.android.app.claim.presentation.request.ClaimWebViewClient
import shared.android.app.common.extensions.navigator
import shared.android.app.ui.base.activity.BaseActivity

class ClaimRequestWebActivity : BaseActivity() {

    companion object {
        private const val BUNDLE_KEY_CLAIM_TYPE = "BUNDLE_KEY_CLAIM_TYPE"
        private const val BUNDLE_KEY_CLAIM_URL = "BUNDLE_KEY_CLAIM_URL"
        private const val WEBVIEW_INPUT_FILE_REQUEST_CODE = 1001
    }

    /**
     * The non-null assertion throws NullPointerException if the extra is missing; lazy defers that
     * until first use.
     */
    private val claimType: String by lazy { intent.getStringExtra(BUNDLE_KEY_CLAIM_TYPE)!! }
    private val claimUrl: String by lazy { intent.getStringExtra(BUNDLE_KEY_CLAIM_URL)!! }
    /**
     * Public so another object can store a pending file chooser callback; it holds at most one at
     * a time and is reset after delivery.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    // region Lifecycle

    override val layoutId: Int = R.layout.activity_claim_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.getToolbar())
        supportActionBar?.m(true)
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowFileAccess = true
        }

        // Both clients are set before loadUrl, so the first page load already goes through them.
        binding.webView.webViewClient = ClaimWebViewClient(this)
        binding.webView.webChromeClient = ClaimWebChromeClient(this)
        // claimUrl is first read here, so a missing URL extra makes onCreate fail.
        binding.webView.loadUrl(claimUrl)
    }

    // endregion

    // region View Binding

    val binding: ActivityClaimWebBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityClaimWebBinding.inflate(layoutInflater)
    }

    // endregion

    override fun onBackPressed() {
        // Replace the back stack with a fresh task instead of returning to the previous screen
        val intent: Intent = navigator(this).createIntent(this)
        // NEW_TASK with CLEAR_TASK removes every activity in the current task, this one included,
        // before the target starts; super.onBackPressed is never called.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes pass only to the superclass.
        if (requestCode == WEBVIEW_INPUT_FILE_REQUEST_CODE) {
            // With no pending callback the result is dropped.
            if (filePathCallback == null) return
            // parseResult gives null when the picker was cancelled, and that null is still
            // delivered so the page's chooser is released.
            val results: Array<Uri>? = WebChromeClient.FileChooserParams.parseResult(resultCode, data)
            filePathCallback?.onReceiveValue(results)
            // Clearing it keeps a later result from reaching a callback that was already answered.
            filePathCallback = null
        }
    }

}
