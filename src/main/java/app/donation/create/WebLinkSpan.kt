/*
 * Opens a fixed URL in the browser through the donation form's web navigator when the span is
 * clicked, using the text view's context; the click is dropped when that context is null.
 */
package app.donation.create

import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment

class WebLinkSpan(
    private val textView: TextView,
    private val donationForm: CreateDonationV2Fragment,
) : ClickableSpan() {
    override fun onClick(widget: View) {
        textView.context?.let {
            donationForm.webNavigator
                .openInBrowser(it, "https://shortlink.example/biayaoperasional")
        }
    }
}
