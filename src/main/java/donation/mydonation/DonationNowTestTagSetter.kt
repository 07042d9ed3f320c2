package donation.mydonation

import androidx.compose.ui.semantics.testTag

/**
 * Memasang test tag pada tombol donasi sekarang di bagian mimezo.
 */
object DonationNowTestTagSetter : (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsPropertyReceiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        // UI tests find the button by this tag, so renaming it breaks them.
        semanticsPropertyReceiver.testTag = "mimezo-section-donation-now-button"
    }
}
