package donation.mydonation

/**
 * Memasang test tag pada tombol donasi sekarang di bagian mimezo.
 */
object DonationNowTestTagSetter : (O0.A_2) -> Unit {

    override fun invoke(semanticsPropertyReceiver: O0.A_2) {
        // UI tests find the button by this tag, so renaming it breaks them.
        O0.w_2.e(semanticsPropertyReceiver, "mimezo-section-donation-now-button")
    }
}
