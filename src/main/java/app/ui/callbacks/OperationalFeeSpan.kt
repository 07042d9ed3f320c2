/*
 * A clickable text span that opens a fixed fee information page in the browser through the
 * fragment's web navigator.
 */
package app.ui.callbacks

import android.content.Context
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.alvitec.android.donation.create.CreateDonationDialogFragment

class OperationalFeeSpan(
    val textView: TextView,
    val fragment: CreateDonationDialogFragment
) : ClickableSpan() {
    override fun onClick(view: View) {
        // If the text view has no context, the click does nothing.
        textView.context?.let {
            fragment.webNavigator.openInBrowser(it, "https://short.example/biayaoperasional")
        }
    }
}
