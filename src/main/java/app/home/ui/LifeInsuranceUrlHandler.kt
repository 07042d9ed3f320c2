/*
 * Serves two roles by type. Type 0 formats a label from the target string, a campaign and a
 * position. Any other value decides how a web view request url is handled in
 * LifeInsuranceActivity: it returns true after sending the url to the app router or an external
 * app, and false only for http or https urls that no earlier branch claimed.
 */
package app.home.ui

import android.webkit.WebResourceRequest
import app.campaign.card.CampaignDisplay
import com.alvitec.android.commonandroid.R
import com.alvitec.android.insurance.lifeinsurance.LifeInsuranceActivity
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

// type 0 builds a campaign label, any other type handles web view url loading
class LifeInsuranceUrlHandler(
    val target: Any,
    val type: Int,
) : Function2<Any?, Any?, Any> {

    override fun invoke(first: Any?, second: Any?): Any {
        return when (type) {
            0 -> {
                val position = (first as Number).toInt()
                val campaign = second as CampaignDisplay
                "${target as String} - ${campaign.id} - $position"
            }
            else -> {
                // A null request, or one with no url, gives an empty url string.
                val request = second as WebResourceRequest?
                val url = request?.url?.toString().orEmpty()
                val activity = target as LifeInsuranceActivity
                val deeplinkScheme = activity.getString(R.string.deep_link_scheme)
                // When the url does not parse, the scheme becomes the deeplink scheme if the url
                // uses it as its scheme, otherwise empty.
                val scheme = url.toHttpUrlOrNull()?.scheme ?: if (url.substringBefore(':') == deeplinkScheme.substringBefore(':')) deeplinkScheme else ""

                // Branches run in order, so the deeplink and app-prefix checks are tried before
                // the http and https test; toHttpUrlOrNull parses only http and https urls, so
                // every other scheme reaches the prefix checks with the fallback scheme.
                when {
                    scheme == deeplinkScheme -> {
                        activity.appLinkRouter.launch(activity, url, android.os.Bundle())
                        true
                    }
                    // The three app-prefix branches hand the url to an external app, and the first
                    // two also pass a message string as the description.
                    url.startsWith("whatsapp:") -> {
                        val description = activity.getString(
                            com.alvitec.android.insurance.R.string.kitajaga_whatsapp_not_installed_message
                        )
                        activity.openExternalApp(url, description)
                        true
                    }
                    url.startsWith("gojek://") || url.startsWith("//gojek.link") -> {
                        val description = activity.getString(
                            R.string.payment_gopay_error_user_doesnt_have_the_app
                        )
                        activity.openExternalApp(url, description)
                        true
                    }
                    url.startsWith("shopeeid://") -> {
                        activity.openExternalApp(url, "")
                        true
                    }
                    scheme == "http" || scheme == "https" -> false
                    else -> {
                        activity.openExternalApp(url, "")
                        true
                    }
                }
            }
        }
    }
}
