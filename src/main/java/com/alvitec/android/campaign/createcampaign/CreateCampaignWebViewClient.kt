/*
 * Stops every link tapped in the fragment's WebView from loading there and sends it out of the app
 * instead, while passing each finished page's title to the fragment. Both shouldOverrideUrlLoading
 * overloads sort links by URL scheme: http and https go to openInBrowser, and any other scheme
 * goes to openWhatsAppUrl. Both branches return true, so the WebView never follows a tapped link
 * itself. If no activity can handle either intent, a toast is shown and nothing is thrown.
 */
package com.alvitec.android.campaign.createcampaign

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import extensions.showToast
import java.util.Locale
import com.alvitec.android.commonandroid.R as CommonAndroidR
import com.alvitec.android.commonui.R as CommonUiR

class CreateCampaignWebViewClient(private val fragment: CreateCampaignFragment) : WebViewClient() {

    private fun openInBrowser(url: String?) {
        val browser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            fragment.startActivity(browser)
        } catch (e: Throwable) {
            fragment.context?.showToast(
                fragment.getString(CommonAndroidR.string.browser_error_user_doesnt_have_the_app)
            )
        }
    }

    private fun openWhatsAppUrl(url: String?) {
        url?.also {
            val whatsApp = Intent(Intent.ACTION_VIEW)
            whatsApp.data = Uri.parse(it)
            try {
                fragment.startActivity(whatsApp)
            } catch (e: Throwable) {
                fragment.context?.showToast(
                    fragment.getString(CommonUiR.string.share_whatsapp_error_user_doesnt_have_the_app)
                )
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A missing or empty page title falls back to "Fundraiser", so the action bar always gets
        // some text.
        var title = view?.title.orEmpty()
        if (title.isEmpty()) {
            title = "Fundraiser"
        }
        fragment.onTitleRetrieved.onTitleRetrieved(title)
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // return false: allow to open link
        // and return true:  don't allow to open link

        val httpScheme = Uri.parse(url).scheme
        return if (httpScheme != "http" && httpScheme != "https") {
            openWhatsAppUrl(url)
            true
        } else {
            // Open in an external browser
            openInBrowser(url)
            true
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val httpScheme = request?.url?.scheme?.lowercase(Locale.ROOT)
        return if (httpScheme != "http" && httpScheme != "https") {
            openWhatsAppUrl(request?.url?.toString())
            true
        } else {
            // Open in an external browser
            openInBrowser(request?.url.toString())
            true
        }
    }
}
