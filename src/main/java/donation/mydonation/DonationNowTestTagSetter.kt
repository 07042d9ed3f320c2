package donation.mydonation

/**
 * Memasang test tag pada tombol donasi sekarang di bagian mimezo.
 */
object DonationNowTestTagSetter : (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsPropertyReceiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        // UI tests find the button by this tag, so renaming it breaks them.
        O0.w_2.e(semanticsPropertyReceiver, "mimezo-section-donation-now-button")
    }
}
