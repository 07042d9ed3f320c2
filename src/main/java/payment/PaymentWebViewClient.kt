/*
 * Intercepts navigation in a payment WebView and decides from the payment method type whether to
 * leave the page. For PAYMENT_GATEWAY, loading any URL that contains callbackUrl opens the payment
 * summary. For GOPAY, links are handed to the activity as deep links. Returning true stops the
 * WebView from loading the URL; otherwise the default WebViewClient behaviour applies.
 */
package payment

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alvitec.android.payment.web.MidtransWebActivity
import com.alvitec.commonmodel.PaymentMethodType

class PaymentWebViewClient(
    private val paymentMethodType: PaymentMethodType,
    private val callbackUrl: String?,
    private val activity: MidtransWebActivity
) : WebViewClient() {

    /**
     * String-based callback: for GOPAY it forwards every non-empty URL as a deep link, without
     * checking the scheme.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url != null) {
            if (paymentMethodType == PaymentMethodType.PAYMENT_GATEWAY && url.contains(
                    callbackUrl!!
                )
            ) {
                MidtransWebActivity.openPaymentSummary(activity)
                return true
            }
            if (paymentMethodType == PaymentMethodType.GOPAY && url.isNotEmpty()) {
                activity.openDeepLink(url)
                return true
            }
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * Request-based callback: for GOPAY it forwards only URLs whose scheme matches the gojek or
     * app deep link scheme, and it finishes the activity when a URL contains the callback URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request != null) {
            if (paymentMethodType == PaymentMethodType.PAYMENT_GATEWAY && request.url.toString()
                    .contains(callbackUrl!!)
            ) {
                MidtransWebActivity.openPaymentSummary(activity)
                return true
            }
            if (paymentMethodType == PaymentMethodType.GOPAY) {
                val scheme = request.url?.scheme
                val gojekDeepLinkScheme =
                    activity.getString(com.alvitec.android.payment.R.string.gojek_deep_link_scheme)
                if (scheme == gojekDeepLinkScheme || scheme == activity.getString(com.alvitec.android.commonandroid.R.string.deep_link_scheme)) {
                    val deepLink = request.url.toString()
                    activity.openDeepLink(deepLink)
                    return true
                } else if (request.url.toString().contains(callbackUrl!!)) {
                    activity.finish()
                    return true
                }
            }
        }

        return super.shouldOverrideUrlLoading(view, request)
    }
}
