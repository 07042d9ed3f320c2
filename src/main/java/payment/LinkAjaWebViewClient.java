/*
 * Watches WebView navigation for the payment success URL. A URL that contains successUrl, matched
 * case-sensitively, opens the payment summary on the owning activity and is consumed. Any other
 * URL gets the default WebViewClient handling. The request-based and string-based callbacks apply
 * the same test.
 */
package payment;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alvitec.android.payment.web.LinkAjaWebActivity;

import kotlin.text.StringsKt;

public final class LinkAjaWebViewClient extends WebViewClient {
    public final LinkAjaWebActivity activity;
    public final String successUrl;

    public LinkAjaWebViewClient(String str, LinkAjaWebActivity linkAjaWebActivity) {
        this.successUrl = str;
        this.activity = linkAjaWebActivity;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // A null request becomes the text "null" and is then tested like any other URL.
        String valueOf = String.valueOf(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        if (!StringsKt.contains(valueOf, this.successUrl, false)) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        LinkAjaWebActivity.openPaymentSummary(this.activity);
        // Returning true keeps the WebView from loading the success page itself.
        return true;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // A null URL skips the match and goes straight to the default handling.
        if (str == null || !StringsKt.contains(str, this.successUrl, false)) {
            return super.shouldOverrideUrlLoading(webView, str);
        }
        LinkAjaWebActivity.openPaymentSummary(this.activity);
        return true;
    }
}
