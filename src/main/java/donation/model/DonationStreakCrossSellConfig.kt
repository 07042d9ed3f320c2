/*
 * Holds the image, button link and label for the donation-streak cross-sell, with showContent
 * deciding whether it appears.
 */
package donation.model

data class DonationStreakCrossSellConfig(
    val contentImageUrl: String,
    val buttonCtaUrl: String,
    val buttonLabel: String,
    val showContent: Boolean
) {
    companion object {
        /** No cross-sell content: nothing to show. */
        fun empty() = DonationStreakCrossSellConfig("", "", "", false)
    }
}
