/*
 * Turns navigation requests into activity starts. openUrl and openUrlWithTitle both build their
 * intent through createIntent, which targets WebActivity as a WEBVIEW with no theme. openInBrowser
 * instead hands the url to whatever app handles ACTION_VIEW.
 */
package com.alvitec.android.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import webview.WebViewType

/** Opens urls in [WebActivity], or in the browser for [openInBrowser]. */
class WebNavigatorImpl : WebNavigator {
    override fun openUrl(context: Context, url: String) {
        context.startActivity(createIntent(context, url, "", null))
    }

    override fun createIntent(context: Context, url: String, title: String, theme: WebViewTheme?): Intent =
        WebActivity.createIntent(context, url, title, webViewType = WebViewType.WEBVIEW, theme = theme)

    override fun openInBrowser(context: Context, url: String) {
        // startActivity throws ActivityNotFoundException if no installed app handles the url.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun openUrlWithTitle(context: Context, url: String, title: String) {
        context.startActivity(createIntent(context, url, title, null))
    }
}
